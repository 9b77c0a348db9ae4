/*
 * Handles the album result for one IdCardActivity slot. It decodes the chosen file and, for slot 1
 * or 2, shows the image, stores its path in the activity and hands the bitmap to that slot's view.
 */
package com.soltebex.almighty.ui.mime.card;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.common.utils.ToastUtils;

import java.util.ArrayList;

class AlbumPhotoCallback extends SelectCallback {
  final AlbumPermissionListener listener;

  AlbumPhotoCallback(AlbumPermissionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
    //这里的photos是选择或拍摄的图片集合,isOriginal表示是否选择原图

    String uri = photos.get(0).path;

    // An empty path is ignored without a message, so the slot keeps its placeholder.
    if (!StringUtils.isEmpty(uri)) {
      Bitmap bitmap = ImageUtils.getBitmap(uri);
      // A file that cannot be decoded leaves uri1/uri2 unset, so printing stays blocked until a
      // valid image is chosen.
      if (null == bitmap) {
        ToastUtils.showShort("此图片异常,请重新选择图片");
        return;
      }
      if (listener.index == 1) {
        listener.activity.setImage(listener.activity.binding.iv01, uri);
        listener.activity.uri1 = uri;
        listener.activity.binding.itemPingjieOne.setBitmap(bitmap);
        // INVISIBLE hides the upload prompt but keeps its layout space, so the slot keeps its
        // size.
        listener.activity.binding.con01.setVisibility(View.INVISIBLE);
      } else if (listener.index == 2) {
        listener.activity.setImage(listener.activity.binding.iv02, uri);
        listener.activity.uri2 = uri;
        listener.activity.binding.itemPingjieThree.setBitmap(bitmap);
        listener.activity.binding.con02.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public void onCancel() {

  }
}
