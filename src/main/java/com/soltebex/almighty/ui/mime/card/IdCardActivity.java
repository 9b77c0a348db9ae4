/*
 * Two-sided document print screen for an ID card or a driving license, picked by the "type" intent
 * extra. Each of the two slots opens a source menu. The album and camera paths go through
 * AlbumPermissionListener or CameraPermissionListener and their photo callbacks, which write back
 * into this activity's uri1/uri2, its binding and setImage. The right title button requires both
 * slots, captures the combined layout as one bitmap, saves it to the gallery and sends its
 * FileProvider Uri to EditorActivity. The edited result goes to PrintDetailActivity, and this
 * screen then finishes.
 */
package com.soltebex.almighty.ui.mime.card;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lib.picture_editor.EditorActivity;
import com.qdyapp.qx.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.entitys.SingleSelectedEntity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.pop.SingleSelectedPop;
import com.soltebex.almighty.common.PopMenuData;
import com.soltebex.almighty.databinding.ActivityCardIdBinding;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;
import com.soltebex.almighty.utils.BitmapUtil;
import com.soltebex.almighty.utils.VTBStringUtils;

import java.io.File;

public class IdCardActivity extends WrapperBaseActivity<ActivityCardIdBinding, BasePresenter> {

    private SingleSelectedPop pop;
    /**
     * Path of the image chosen for the first slot, set by the photo callbacks; if it is empty or
     * null, printing is blocked.
     */
    String uri1;
    /**
     * Same for the second slot.
     */
    String uri2;

    /**
     * Registered at construction so it is ready before the activity starts.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && null != result.getData()) {
                String imgLocalPaths = result.getData().getStringExtra("imagePath");
                //选择打印页面
                PrintDetailActivity.startActivity(mContext, imgLocalPaths, "打印图片");
                // Finishing closes this upload screen, so back navigation from printing does not
                // return to it.
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_card_id);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The right title button is handled under R.id.tv_title_right in onClickCallback.
        setRightTitleOnClickListener();
    }

    /**
     * Package-private so the photo callback classes can display a chosen path; Glide loads it into
     * the view asynchronously.
     */
    final void setImage(ImageView iv, String url) {
        Glide.with(mContext).load(url).into(iv);
    }

    @Override
    public void initView() {
        pop = new SingleSelectedPop(mContext);

        // Any other type leaves an empty title and the layout's own placeholders, while the print
        // button is still shown.
        String type = getIntent().getStringExtra("type");

        if ("id".equals(type)) {
            initToolBar("打印身份证");
            binding.iv01.setImageResource(R.mipmap.ic_07);
            binding.iv02.setImageResource(R.mipmap.ic_08);
            binding.tv01.setText("点击上传身份证人像面");
            binding.tv02.setText("点击上传身份证反面");
        } else if ("car".equals(type)) {
            initToolBar("打印驾驶证");
            binding.iv01.setImageResource(R.mipmap.ic_05);
            binding.iv02.setImageResource(R.mipmap.ic_06);
            binding.tv01.setText("点击上传驾驶证第一页");
            binding.tv02.setText("点击上传驾驶证副页");
        } else {
            initToolBar("");
        }

        showRightTitle();
        getRightTitle().setText("开始打印");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));

        CoreManager.getInstance().showForActivity(this);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_01:
                // Slot 1 and slot 2 share the menu and differ only in the index passed on. The
                // photo callbacks use that index to pick iv01/con01 or iv02/con02.
                pop.showPop(v, PopMenuData.getPhotoSourceList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object o) {
                        SingleSelectedEntity singleSelectedEntity = (SingleSelectedEntity) o;
                        if ("album".equals(singleSelectedEntity.getKey())) {
                            showAlbum(1);
                        } else if ("camera".equals(singleSelectedEntity.getKey())) {
                            showCamera(1);
                        }
                    }
                });
                break;
            case R.id.con_02:
                pop.showPop(v, PopMenuData.getPhotoSourceList(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object o) {
                        SingleSelectedEntity singleSelectedEntity = (SingleSelectedEntity) o;
                        if ("album".equals(singleSelectedEntity.getKey())) {
                            showAlbum(2);
                        } else if ("camera".equals(singleSelectedEntity.getKey())) {
                            showCamera(2);
                        }
                    }
                });

                break;
            case R.id.tv_title_right:
                // Both sides must be chosen; with only one, nothing is saved or edited.
                if (StringUtils.isEmpty(uri1) || StringUtils.isEmpty(uri2)) {
                    ToastUtils.showShort("请先选择需要打印的图片");
                    return;
                }

                // Only storage is requested here because this step writes a file and uses no
                // camera; a refusal asks the user to grant it by hand.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                        true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess) {
                                    // The printed image is a snapshot of binding.layoutImg as
                                    // drawn, not the original files at uri1/uri2.
                                    Bitmap bitmap = BitmapUtil.loadBitmapFromView(binding.layoutImg);
                                    // The merged image is written to the gallery first because the
                                    // editor needs a file uri; a failed save gives no file and
                                    // stops here.
                                    File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                    // On failure nothing is launched and the chosen images stay,
                                    // so the user can retry.
                                    if (file == null) {
                                        ToastUtils.showShort("作品保存失败");
                                        return;
                                    }
                                    VtbLogUtil.e("------------------", file.getPath());
                                    ToastUtils.showShort("作品已保存到相册");
                                    Intent intent = new Intent(mContext, EditorActivity.class);
                                    // The editor gets a content Uri built through FileProvider
                                    // with the same authority the pickers use. The authority must
                                    // match a provider declared for the app, or getUriForFile
                                    // throws.
                                    intent.putExtra("com.lib.picture_editor.InputUri", FileProvider.getUriForFile(mContext, "com.qdyapp.qx.fileprovider", file));
                                    launcher.launch(intent);
                                } else {
                                    ToastUtils.showShort("获取存储权限失败，请手动授予");
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * The permission result goes to an AlbumPermissionListener carrying this activity and the slot
     * index, which opens the picker on success.
     */
    private void showAlbum(int type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true, true, "", "当前功能需要使用存储和相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new AlbumPermissionListener(this, type)
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA);
    }

    /**
     * Same as showAlbum, but the listener opens the camera instead.
     */
    private void showCamera(int type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,
                true, true, "", "当前功能需要使用存储和相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new CameraPermissionListener(this, type),
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
}
