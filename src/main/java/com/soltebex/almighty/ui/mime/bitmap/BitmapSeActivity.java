/*
 * Lets the user pick one image to print, from the photo album or from a new camera shot, or open
 * the image-stitching screen. Both picking paths first ask for permissions through
 * XXPermissionManager, and only when requestResult reports that all were granted do they open the
 * EasyPhotos album or camera, limited to one photo. The first returned path, if it is not empty,
 * goes to PrintDetailActivity with the same title shown in this page's toolbar. Clicks from the
 * data-bound layout are routed to onClickCallback.
 */
package com.soltebex.almighty.ui.mime.bitmap;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qdyapp.qx.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.XXPermissionManager;
import com.soltebex.almighty.databinding.ActivityBitmapSeBinding;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;
import com.soltebex.almighty.utils.GlideEngine;
import com.soltebex.almighty.utils.VTBStringUtils;

import java.util.ArrayList;

/**
 * 图片相关选择页面
 */
public class BitmapSeActivity extends WrapperBaseActivity<ActivityBitmapSeBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        // Every click that the bound layout dispatches goes through onClickCallback, so the switch
        // there is the one place that maps view ids to actions.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("打印图片");
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.con_01:   //选择相册里的照片打印
                // The album path asks only for the two storage permissions. The camera path below
                // also asks for CAMERA.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllSuccess) {
                                if (isAllSuccess) {
                                    // setCount(1) limits the pick to one photo, which is why
                                    // onResult reads only index 0.
                                    EasyPhotos.createAlbum(mContext, false, false, new GlideEngine()).setCount(1)
                                            .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                    String path = photos.get(0).path;
                                                    // An empty path gives nothing to print, so the user
                                                    // stays on this page.
                                                    if (!StringUtils.isEmpty(path)) {
                                                        //跳转到打印详情页
                                                        PrintDetailActivity.startActivity(mContext, path, "打印图片");
                                                    }
                                                }

                                                // Cancelling the picker does nothing and leaves the
                                                // user on this page.
                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.con_02:   //图片拼接工具
                skipAct(ImagePingJieActivity.class);
                break;
            case R.id.iv_camera:   //打开相机拍照打印
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                        "", "当前功能需要使用存储和相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllSuccess) {
                                if (isAllSuccess) {
                                    // The camera result comes back through the same callback shape
                                    // and is handled exactly like the album result.
                                    EasyPhotos.createCamera(mContext, false)
                                            .setCount(1)
                                            .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                    String path = photos.get(0).path;
                                                    if (!StringUtils.isEmpty(path)) {
                                                        //跳转到打印详情页
                                                        PrintDetailActivity.startActivity(mContext, path, "打印图片");
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field used by bindEvent and initView comes from this layout.
        setDataBindingLayout(R.layout.activity_bitmap_se);
    }
}
