/*
 * Single-image print screen for a bank card or a business license, chosen by the "type" intent
 * extra. Tapping the upload area opens a source menu. Both album and camera sit behind a storage
 * and camera permission request, and each yields one photo whose content Uri is sent to
 * EditorActivity. When the editor returns RESULT_OK with an "imagePath" extra, that path goes to
 * PrintDetailActivity, and this screen stays open behind it, unlike IdCardActivity. The launcher
 * field is the shared link between both picking paths and the result step.
 */
package com.soltebex.almighty.ui.mime.card;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.picture_editor.EditorActivity;
import com.qdyapp.qx.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.pop.SingleSelectedPop;
import com.soltebex.almighty.common.PopMenuData;
import com.soltebex.almighty.databinding.ActivityCardBankBinding;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;
import com.soltebex.almighty.utils.GlideEngine;
import com.soltebex.almighty.utils.VTBStringUtils;

import java.util.ArrayList;

public class BankCardActivity extends WrapperBaseActivity<ActivityCardBankBinding, BasePresenter> {

    private SingleSelectedPop pop;

    /**
     * Registered in a field initializer so that registration happens before the activity is
     * started, as AndroidX requires. Both showAlbum and showCamera launch the editor through it.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled edit, or a result without data, does nothing and leaves the user on this
            // screen.
            if (result.getResultCode() == RESULT_OK && null != result.getData()) {
                String imgLocalPaths = result.getData().getStringExtra("imagePath");
                PrintDetailActivity.startActivity(mContext, imgLocalPaths, "打印图片");
            }
        }
    });

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_card_bank);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // A missing or unknown type gives an empty title and keeps the layout's default image and
        // prompt text.
        String type=getIntent().getStringExtra("type");

        if("bank".equals(type)){
            initToolBar("打印银行卡");
            binding.imageView2.setImageResource(R.mipmap.ic_03);
            binding.textView23.setText("点击上传银行卡图片");
        }else if("license".equals(type)){
            initToolBar("打印营业执照");
            binding.imageView2.setImageResource(R.mipmap.ic_09);
            binding.textView23.setText("点击上传营业执照");
        }else{
            initToolBar("");
        }

        // The menu is created once and reused for every tap on the upload area.
        pop = new SingleSelectedPop(mContext);

        // The container view is handed to CoreManager to display into; nothing else here depends
        // on it.
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the upload area is handled; other clicks routed here are ignored.
        switch (v.getId()) {
            case R.id.con_01:
                pop.showPop(v, PopMenuData.getPhotoSourceList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object o) {
                        // Items come from PopMenuData.getPhotoSourceList and are matched by key,
                        // so any key other than album or camera does nothing.
                        SingleSelectedEntity singleSelectedEntity = (SingleSelectedEntity) o;
                        if ("album".equals(singleSelectedEntity.getKey())) {
                            showAlbum();
                        } else if ("camera".equals(singleSelectedEntity.getKey())){
                            showCamera();
                        }
                    }
                });
                break;

        }
    }

    private void showAlbum() {
        // Permissions are asked for behind a confirmation prompt. The picker opens only when
        // isSuccess is true, and a refusal shows no message here.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true, true, "", "当前功能需要使用存储和相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            // Limited to a single image so that photos.get(0) is the whole
                            // selection; the album also shows a camera button.
                            EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
                                    .setCount(1)//最大可选择数量
                                    .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            //这里的photos是选择或拍摄的图片集合,isOriginal表示是否选择原图
                                            Uri uri = photos.get(0).uri;
                                            // The editor receives the picture's content Uri under
                                            // its InputUri key; a null Uri skips editing silently.
                                            if (uri != null) {
                                                Intent intent = new Intent(mContext, EditorActivity.class);
                                                intent.putExtra("com.lib.picture_editor.InputUri", uri);
                                                launcher.launch(intent);
                                            }
                                        }
                                        // Cancelling the picker leaves the screen unchanged.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    /**
     * Same permission flow as showAlbum, but it opens the camera directly. Both paths end in the
     * same editor launch, so the result is handled once, in the launcher.
     */
    private void showCamera() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true, true, "", "当前功能需要使用存储和相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            EasyPhotos.createCamera(mContext, false)
                                    .setCount(1)
                                    .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            //这里的photos是选择或拍摄的图片集合,isOriginal表示是否选择原图
                                            Uri uri = photos.get(0).uri;
                                            // As in showAlbum, the captured photo's Uri goes to
                                            // the editor, and a null Uri does nothing.
                                            if (uri != null) {
                                                Intent intent = new Intent(mContext, EditorActivity.class);
                                                intent.putExtra("com.lib.picture_editor.InputUri", uri);
                                                launcher.launch(intent);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


    }
}
