/*
 * Builds a composite image from picked photos in one of three modes: stitching template, poster,
 * or free board. It then saves the image to the album and opens the print page. The binding holds
 * the current mode (funcationIndex), the thumbnail set and the selected thumbnail. Tapping a
 * thumbnail either inflates a template with three ImgPingJieItemView slots into layoutImg, or
 * shows imageEditor with a background and opens a picker for up to four photos. Tapping a slot
 * stores its index in addImageToIndex and opens a one-photo picker, and setImage reads that index
 * to place the bitmap before resetting it to -1.
 */
package com.soltebex.almighty.ui.mime.bitmap;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qdyapp.qx.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.soltebex.almighty.databinding.ActivityImagePingJieBinding;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;
import com.soltebex.almighty.utils.BitmapUtil;
import com.soltebex.almighty.utils.GlideEngine;
import com.soltebex.almighty.utils.VTBStringUtils;
import com.soltebex.almighty.widget.view.ImgPingJieItemView;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片拼接页面
 */
public class ImagePingJieActivity extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {
    //图片拼接模版
    private int[] mobanRes = {R.mipmap.aa_pingjie_model_one, R.mipmap.aa_pingjie_model_two,
            R.mipmap.aa_pingjie_model_three, R.mipmap.aa_pingjie_model_four};

    //图片海报
    private int[] haibaoRes = {R.mipmap.aa_haibao_one, R.mipmap.aa_haibao_two,
            R.mipmap.aa_haibao_three, R.mipmap.aa_haibao_four};

    //自由模版
    private int[] freeRes = {R.mipmap.aa_free_one, R.mipmap.aa_free_two,
            R.mipmap.aa_free_three, R.mipmap.aa_free_four};

    //模版2维数组
    private int[][] modelRes = {mobanRes, haibaoRes, freeRes};

    /*
     * 拼图模版
     */
    private int[] mobanLayoutRes = {R.layout.layout_img_pingjie_moban_1, R.layout.layout_img_pingjie_moban_2,
            R.layout.layout_img_pingjie_moban_3, R.layout.layout_img_pingjie_moban_4};

    //图片海报布局文件
    private int[] haibaoLayoutRes = {R.layout.layout_img_pingjie_haibao_1, R.layout.layout_img_pingjie_haibao_2,
            R.layout.layout_img_pingjie_haibao_3, R.layout.layout_img_pingjie_haibao_4};

    //自由模版背景图
    private int[] ziyouImgRes = {R.mipmap.aa_free_one, R.mipmap.aa_free_two,
            R.mipmap.aa_free_three, R.mipmap.aa_free_four};

    //上一次点击编辑框1或者2或者3，自由画板时为Integer.MAX_VALUE
    private int addImageToIndex = -1;

    //拼接页面item布局
    private ImgPingJieItemView imgPingJieItemView_one;
    /**
     * The three slot fields are looked up again each time addImagePingJieView runs, so they always
     * point into the template currently shown.
     */
    private ImgPingJieItemView imgPingJieItemView_two;
    private ImgPingJieItemView imgPingJieItemView_three;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }

    /**
     * 绑定事件
     */
    @Override
    public void bindEvent() {

    }

    /**
     * 添加拼接view
     *
     * @param layoutResId 模版布局文件Id
     */
    private void addImagePingJieView(@LayoutRes int layoutResId) {
        // Inflating with attachToRoot false lets layoutImg supply layout params while the view is
        // added by hand, after the old content is cleared.
        View imageView = getLayoutInflater().inflate(layoutResId, binding.layoutImg, false);
        // Every template layout used here must contain all three item ids, because the next lines
        // call setOnClickListener on each result without a null check.
        imgPingJieItemView_one = imageView.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = imageView.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = imageView.findViewById(R.id.item_pingjie_three);
        // All three slots share onClickMoBanView, which tells them apart by view id.
        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);

        // Clearing first keeps exactly one template inside layoutImg.
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(imageView);
    }


    /**
     * 回显图片到图片拼接view
     *
     * @param photos 选中图片列表
     */
    private void setImage(ArrayList<Photo> photos) {
        // This return happens before the try, so the finally block does not run and
        // addImageToIndex keeps its value.
        if (photos == null || photos.size() == 0) {
            return;
        }
        try {
            // Integer.MAX_VALUE marks free-board mode, set in onClickModel. Every returned photo,
            // up to four, is decoded and added to imageEditor.
            if (addImageToIndex == Integer.MAX_VALUE) {
                for (int i = 0; i < photos.size(); i++) {
                    //free模版直接添加图片
                    String file2Local = photos.get(i).path;
                    Bitmap bitmap = ImageUtils.getBitmap(file2Local);
                    binding.imageEditor.addImage(bitmap);
                }
            } else {
                //获取图片
                String file2Local = photos.get(0).path;
                Bitmap bitmap = ImageUtils.getBitmap(file2Local);
                if (addImageToIndex == 0) {
                    imgPingJieItemView_one.setBitmap(bitmap);
                } else if (addImageToIndex == 1) {
                    imgPingJieItemView_two.setBitmap(bitmap);
                } else if (addImageToIndex == 2) {
                    imgPingJieItemView_three.setBitmap(bitmap);
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException raised while decoding or placing is only logged, and the
            // current picture is left as it was.
            e.printStackTrace();
        } finally {
            // The reset happens in finally so a later picker result cannot land in an old slot.
            // The next slot or free-board tap has to set the index again.
            addImageToIndex = -1;
        }

    }

    @Override
    public void initView() {
        // The screen starts in stitching mode with the first template selected and inflated, so
        // funcationIndex 0 and modelIndex 0 match what is shown.
        binding.setFuncationIndex(0);
        binding.setModelRes(modelRes[0]);
        binding.setModelIndex(0);
        addImagePingJieView(mobanLayoutRes[0]);
        // Clicks on the navigation bar, tabs and save button go to onClickCallback. Clicks on
        // thumbnails go to onClickModel.
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnClickModel(this::onClickModel);
    }

    /**
     * 导航栏点击
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_one) {   //拼接模版
            // Switching tabs changes only the mode and the thumbnail set. The canvas keeps its
            // content until a thumbnail is tapped in onClickModel.
            binding.setFuncationIndex(0);
            binding.setModelRes(modelRes[0]);
        } else if (view.getId() == R.id.tv_two) {   //海报
            binding.setFuncationIndex(1);
            binding.setModelRes(modelRes[1]);
        } else if (view.getId() == R.id.tv_three) {   //自由画板
            binding.setFuncationIndex(2);
            binding.setModelRes(modelRes[2]);
        } else if (view.getId() == R.id.tv_title_right) {   //保存图片
            // Saving asks only for the storage permissions.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                    "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllSuccess) {
                            if (isAllSuccess) {
                                //保存到本地
                                Bitmap bitmap;
                                // The saved image comes from whichever canvas is visible: the
                                // editor in free-board mode, otherwise layoutImg. The editor's
                                // endEdit() is called before its view is captured.
                                if (binding.imageEditor.getVisibility() == View.VISIBLE) {
                                    binding.imageEditor.endEdit();
                                    bitmap = BitmapUtil.loadBitmapFromView(binding.imageEditor);
                                } else {
                                    bitmap = BitmapUtil.loadBitmapFromView(binding.layoutImg);
                                }
                                // A null file from save2Album means the JPEG was not written, so
                                // the screen stays open and the print page is not started.
                                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                if (file == null) {
                                    ToastUtils.showShort("作品保存失败");
                                    return;
                                }
                                VtbLogUtil.e("------------------", file.getPath());
                                ToastUtils.showShort("作品已保存到相册");
                                //跳转到打印详情页
                                PrintDetailActivity.startActivity(mContext, file.getPath(), "打印图片");
                                // finish() closes the editor after the print page is launched, so
                                // leaving the print page does not return here.
                                finish();
                            } else {
                                // When permission is refused, no image is captured or saved.
                                ToastUtils.showShort("获取存储权限失败，请手动授予");
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 布局vIew点击事件
     */
    public void onClickMoBanView(View v) {
        // Each tapped slot maps to 0, 1 or 2. Any other id leaves addImageToIndex unchanged but
        // still opens the picker.
        switch (v.getId()) {
            case R.id.item_pingjie_one:
                addImageToIndex = 0;
                break;
            case R.id.item_pingjie_two:
                addImageToIndex = 1;
                break;
            case R.id.item_pingjie_three:
                addImageToIndex = 2;
                break;
            default:
                break;
        }
        // The slot picker asks for one photo because each slot holds a single image.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                "", "当前功能需要使用存储和相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllSuccess) {
                        if (isAllSuccess) {
                            EasyPhotos.createAlbum(mContext, true, false, new GlideEngine()).setCount(1)
                                    .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            setImage(photos);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else {
                            ToastUtils.showShort("获取存储权限失败，请手动授予");
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * 模版点击事件
     */
    public void onClickModel(View v) {
        // -1 means the view is none of the four thumbnails, and in that case nothing changes.
        int selectIndex = -1;
        if (v.getId() == R.id.v_model_one) {
            selectIndex = 0;
        } else if (v.getId() == R.id.v_model_two) {
            selectIndex = 1;
        } else if (v.getId() == R.id.v_model_three) {
            selectIndex = 2;
        } else if (v.getId() == R.id.v_model_four) {
            selectIndex = 3;
        }

        if (selectIndex != -1) {
            // The same index, 0 to 3, selects the highlighted thumbnail and the matching layout or
            // background array entry.
            binding.setModelIndex(selectIndex);
            if (binding.getFuncationIndex() == 0) {     //图片拼接
                // Modes 0 and 1 hide the editor, show layoutImg and rebuild it from the chosen
                // layout, so photos placed in the previous template are lost.
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                //模版布局
                addImagePingJieView(mobanLayoutRes[selectIndex]);
            } else if (binding.getFuncationIndex() == 1) {      //图片海报
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                //图片海报布局
                addImagePingJieView(haibaoLayoutRes[selectIndex]);
            } else if (binding.getFuncationIndex() == 2) {      //自由画板
                binding.imageEditor.setVisibility(View.VISIBLE);
                // INVISIBLE keeps layoutImg's space in the layout. The save handler checks the
                // editor's visibility to decide which view to capture.
                binding.layoutImg.setVisibility(View.INVISIBLE);
                binding.imageEditor.setBackgroundResource(ziyouImgRes[selectIndex]);
                // This is set before the picker opens so that setImage sends every result into the
                // editor instead of a slot.
                addImageToIndex = Integer.MAX_VALUE;
                // Earlier images are cleared each time a free background is chosen, so each board
                // starts empty.
                binding.imageEditor.clearImages();
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true,
                        "", "当前功能需要使用存储和相机权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllSuccess) {
                                if (isAllSuccess) {
                                    // Up to four photos can be picked at once for the free board.
                                    EasyPhotos.createAlbum(mContext, true, false, new GlideEngine()).setCount(4)
                                            .setFileProviderAuthority("com.qdyapp.qx.fileprovider")
                                            .start(new SelectCallback() {
                                                @Override
                                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                    setImage(photos);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                } else {
                                    ToastUtils.showShort("获取存储权限失败，请手动授予");
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        }
    }
}
