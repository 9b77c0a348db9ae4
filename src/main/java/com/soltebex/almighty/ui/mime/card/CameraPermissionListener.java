/*
 * Camera counterpart of AlbumPermissionListener: when the request is granted, it opens the camera
 * for one shot and passes itself to CameraPhotoCallback, which uses its activity and slot index to
 * place the photo.
 */
package com.soltebex.almighty.ui.mime.card;

import com.huantansheng.easyphotos.EasyPhotos;
import com.brarefen.common.utils.XXPermissionManager;

class CameraPermissionListener  implements XXPermissionManager.PermissionListener {
  final IdCardActivity activity;
  final int index;

  CameraPermissionListener(IdCardActivity activity, int index){
    this.activity=activity;
    this.index=index;
  }

  @Override
  public void requestResult(boolean isSuccess) {
    if (isSuccess) {
      EasyPhotos.createCamera(activity.mContext, false)
              .setCount(1)
              .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
              .start(new CameraPhotoCallback(this));
    }
  }
}
