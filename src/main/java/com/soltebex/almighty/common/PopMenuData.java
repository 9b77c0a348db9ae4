package com.soltebex.almighty.common;

import com.brarefen.common.entitys.SingleSelectedEntity;

import java.util.Arrays;
import java.util.List;

/**
 * The picture sources offered in the pop menu.
 */
public class PopMenuData {
    public static List<SingleSelectedEntity> getPhotoSourceList() {
        // The key identifies the source in code, and the second value is the label shown.
        // Arrays.asList gives a fixed-size list.
        return Arrays.asList(new SingleSelectedEntity("album", "相册"), new SingleSelectedEntity("camera", "拍照"));
    }
}
