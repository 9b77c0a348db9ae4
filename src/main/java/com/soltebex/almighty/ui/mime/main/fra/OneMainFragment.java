/*
 * Home screen fragment whose image buttons lead to card recognition, file selection, image
 * printing, photo printing and web printing. Every click goes through onClickCallback. Most
 * targets open only after BaseCoreManager.runAfterCheck calls onContinue, and targets that need
 * storage or the camera must first pass XXPermissionManager's confirm-then-request flow. The photo
 * path chains three steps: a popup picks album or camera, EasyPhotos returns one picture, and
 * launcher opens the picture editor, whose OK result carries an "imagePath" extra that goes to
 * PrintDetailActivity. pop is created in initView, so initView must run before the photo button
 * can work.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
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
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.basecore.CoreKeys;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.pop.SingleSelectedPop;
import com.soltebex.almighty.common.PopMenuData;
import com.soltebex.almighty.databinding.FraMainOneBinding;
import com.soltebex.almighty.ui.mime.bitmap.BitmapSeActivity;
import com.soltebex.almighty.ui.mime.card.BankCardActivity;
import com.soltebex.almighty.ui.mime.card.IdCardActivity;
import com.soltebex.almighty.ui.mime.webView.WebActivity;
import com.soltebex.almighty.ui.mime.word.PdfSelectActivity;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;
import com.soltebex.almighty.utils.GlideEngine;
import com.soltebex.almighty.utils.VTBStringUtils;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Takes no arguments; state is set up later by the launcher field initializer and by initView.
     */
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    /**
     * Single-choice popup reused for each photo-source prompt; it stays null until initView runs.
     */
    private SingleSelectedPop pop;

    @Override
    public void bindEvent() {
        // Gives onClickCallback to the layout binding as its click listener, so each view wired to
        // it in the layout ends up in the switch below.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        // pop needs mContext, so it is built here; iv_07 clicks depend on this having run.
        pop = new SingleSelectedPop(mContext);
        // Lets BaseCoreManager fill container5 for the host activity; what appears there is
        // decided by BaseCoreManager.
        BaseCoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here do nothing. Cases iv_01 to iv_04 differ only in the "type" extra and
        // the target: "id" and "car" open IdCardActivity, while "bank" and "license" open
        // BankCardActivity.
        switch (view.getId()) {
            case R.id.iv_01://去证件识别页面
                // runAfterCheck decides whether onContinue runs at all; if it does not, no
                // navigation happens.
                BaseCoreManager.getInstance().runAfterCheck(getActivity(), new BaseCoreManager.ContinueCallback() {
                    @Override
                    public void onContinue() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "id");
                        skipAct(IdCardActivity.class, bundle);
                    }
                });

                break;
            case R.id.iv_02://去证件识别页面
                BaseCoreManager.getInstance().runAfterCheck(getActivity(), new BaseCoreManager.ContinueCallback() {
                    @Override
                    public void onContinue() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "bank");
                        skipAct(BankCardActivity.class, bundle);
                    }
                });
                break;
            case R.id.iv_03://去证件识别页面
                BaseCoreManager.getInstance().runAfterCheck(getActivity(), new BaseCoreManager.ContinueCallback() {
                    @Override
                    public void onContinue() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "license");
                        skipAct(BankCardActivity.class, bundle);
                    }
                });
                break;
            case R.id.iv_04://去证件识别页面
                BaseCoreManager.getInstance().runAfterCheck(getActivity(), new BaseCoreManager.ContinueCallback() {
                    @Override
                    public void onContinue() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "car");
                        skipAct(IdCardActivity.class, bundle);
                    }
                });
                break;
            // Only MANAGE_EXTERNAL_STORAGE is requested, and the prompt tells the user a settings
            // page will open. PdfSelectActivity opens only when the request succeeds and
            // runAfterCheck then continues.
            case R.id.iv_05://去文件选择页面
                //权限申请
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                        "查看文件需要获取所有文件管理权限,点击确定跳转设置页面", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean whetherSuccess) {
                                // A failed request ends this flow without any message from this
                                // code.
                                if (whetherSuccess) {
                                    BaseCoreManager.getInstance().runAfterCheck(getActivity(), new BaseCoreManager.ContinueCallback() {
                                        @Override
                                        public void onContinue() {
                                            skipAct(PdfSelectActivity.class);
                                        }
                                    });
                                }
                            }
                        }, //申请读取运行时权限数组
                        android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_06://去图片打印页面
                BaseCoreManager.getInstance().runAfterCheck(getActivity(), new BaseCoreManager.ContinueCallback() {
                    @Override
                    public void onContinue() {
                        skipAct(BitmapSeActivity.class);
                    }
                });

                break;
            case R.id.iv_07://去拍照打印
                // Options come from PopMenuData.getPhotoSourceList. No preselected value is
                // passed.
                pop.showPop(view, PopMenuData.getPhotoSourceList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int position, Object o) {
                        // The clicked item arrives as an Object and is cast to
                        // SingleSelectedEntity; its key, not its position, picks the photo source.
                        SingleSelectedEntity entity = (SingleSelectedEntity) o;
                        // The constant is written first, so a null key just matches neither branch
                        // instead of throwing. Any key other than "album" or "camera" also does
                        // nothing.
                        if ("album".equals(entity.getKey())) {
                            showAlbum();
                        } else if ("camera".equals(entity.getKey())) {
                            showCamera();
                        }
                    }
                });

                break;
            case R.id.iv_08://去网页打印
                // Web printing is the one target that opens with no runAfterCheck and no
                // permission request.
                skipAct(WebActivity.class);
                break;

        }
    }

    //相册
    private void showAlbum() {
        // Once write, read and camera permissions are granted, this opens an album limited to one
        // photo and sends that photo's Uri to the picture editor through launcher.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储和相机权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean whetherSuccess) {
                        if (whetherSuccess) {
                            // setCount(1) allows a single selection, which is why onResult reads
                            // only index 0. The file-provider authority string must match the
                            // FileProvider authority the app declares, or content Uris for picked
                            // files cannot be shared.
                            EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                    .start(new SelectCallback() {
                                        // Cancelling the picker ends the flow quietly; no editor
                                        // is opened.
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            // A null Uri skips the editor, so nothing is printed
                                            // for that pick.
                                            Uri uri = resultPhotos.get(0).uri;
                                            if (uri != null) {
                                                Intent intent = new Intent(mContext, EditorActivity.class);
                                                // The extra key must be exactly the string
                                                // EditorActivity reads its input image from.
                                                intent.putExtra("com.lib.picture_editor.InputUri", uri);
                                                // This goes through launcher rather than
                                                // startActivity, so the edited result comes back to
                                                // the callback registered below.
                                                launcher.launch(intent);
                                            }
                                        }
                                    });
                        }
                    }
                }, //申请读取运行时权限数组
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA);

    }

    //拍照
    private void showCamera() {
        // Camera flow: the same permissions and editor hand-off as showAlbum, but the picture comes
        // straight from the camera.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                "当前功能需要使用存储和相机权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean whetherSuccess) {
                        if (whetherSuccess) {
                            // Result handling here mirrors showAlbum; keep the two editor
                            // hand-offs in step when changing either one.
                            EasyPhotos.createCamera(mContext, false)
                                    .setCount(1)
                                    .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            Uri uri = resultPhotos.get(0).uri;
                                            // As in the album path, a null Uri means no editor is
                                            // launched.
                                            if (uri != null) {
                                                Intent intent = new Intent(mContext, EditorActivity.class);
                                                intent.putExtra("com.lib.picture_editor.InputUri", uri);
                                                launcher.launch(intent);
                                            }
                                        }
                                    });

                        }
                    }
                }, //申请读取运行时权限数组
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA);
    }

    //ActivityResultLauncher
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is registered in a field initializer because AndroidX requires
                // registerForActivityResult to be called before the fragment is created;
                // registering later, for example inside a click, throws IllegalStateException.
                // This callback receives results from the editor opened by showAlbum and
                // showCamera.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any result code other than RESULT_OK, such as a cancelled edit, is ignored,
                    // and so is an OK result with no data Intent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            // The editor returns the edited image as a path string under
                            // "imagePath"; if that extra is missing, null is passed on to
                            // PrintDetailActivity.
                            String resultImgPath = result.getData().getStringExtra("imagePath");
                            // Opens the print detail screen for the edited image with a fixed
                            // title string.
                            PrintDetailActivity.startActivity(mContext, resultImgPath, "打印图片");
                        }

                    }
                }
            });

    @Override
    public void onResume() {
        super.onResume();
        // Reports each resume of this page to BaseCoreManager under CoreKeys.DEFAULT_KEY, after
        // the base class has finished its own onResume.
        BaseCoreManager.getInstance().onResumePage(getActivity(), CoreKeys.DEFAULT_KEY);
    }
}
