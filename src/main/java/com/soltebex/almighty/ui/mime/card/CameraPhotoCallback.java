/*
 * Mirrors AlbumPhotoCallback for a photo taken with the camera. It decodes the captured file and,
 * for slot 1 or 2, shows it in IdCardActivity, stores its path and passes the bitmap to that
 * slot's view; only the failure message differs.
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

class CameraPhotoCallback extends SelectCallback  {
  final CameraPermissionListener listener;
  CameraPhotoCallback(CameraPermissionListener listener){
    this.listener=listener;
  }

  @Override
  public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
    //这里的photos是选择或拍摄的图片集合,isOriginal表示是否选择原图

    String uri = photos.get(0).path;
    if (!StringUtils.isEmpty(uri)) {
      Bitmap bitmap = ImageUtils.getBitmap(uri);
      if (null == bitmap) {
        ToastUtils.showShort("此图片异常,请重新拍摄图片");
        return;
      }
      // An index other than 1 or 2 decodes the image but changes nothing.
      if (listener.index == 1) {
        listener.activity.setImage(listener.activity.binding.iv01, uri);
        listener.activity.uri1 = uri;
        listener.activity.binding.itemPingjieOne.setBitmap(bitmap);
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
