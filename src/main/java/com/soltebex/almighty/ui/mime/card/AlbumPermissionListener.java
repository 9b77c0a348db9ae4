/*
 * Permission callback for one IdCardActivity image slot: once the storage and camera request
 * succeeds, it opens a single-choice album and passes itself to AlbumPhotoCallback, which reads
 * the activity and slot index back from it.
 */
package com.soltebex.almighty.ui.mime.card;

import com.huantansheng.easyphotos.EasyPhotos;
import com.brarefen.common.utils.XXPermissionManager;
import com.soltebex.almighty.utils.GlideEngine;

class AlbumPermissionListener implements XXPermissionManager.PermissionListener {
  final IdCardActivity activity;
  final int index;

  AlbumPermissionListener(IdCardActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void requestResult(boolean isSuccess) {
    // A refused request does nothing here, and the album never opens.
    if (isSuccess) {
      EasyPhotos.createAlbum(activity.mContext, true, false, new GlideEngine())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
          .setCount(1)//最大可选择数量
          .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
          .start(new AlbumPhotoCallback(this));
    }
  }
}
