/*
 * Shows template files in a two-column grid and opens the chosen one for preview. Tapping an
 * item's image requests storage permissions and sets up the file helpers. previewExcelTemplate
 * then builds a local path from FileManager's download directory, the model's name and type. An
 * existing file is previewed at once; otherwise downloadFile shows a loading dialog and
 * DownloadCallback later previews the file or reports failure on the UI thread. Call setListAda
 * before initView and setType before any tap, because type shapes the path and is passed to
 * YulanActivity.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qdyapp.qx.R;
import com.tencent.smtt.sdk.TbsReaderView;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.soltebex.almighty.common.App;
import com.soltebex.almighty.databinding.FraTemplateBinding;
import com.soltebex.almighty.entitys.TemplateFileModel;
import com.soltebex.almighty.ui.adapter.TemplateAdapter;
import com.soltebex.almighty.ui.mime.yulan.YulanActivity;
import com.soltebex.almighty.utils.FileManager;
import com.soltebex.almighty.utils.HttpRequestBase;
import com.soltebex.almighty.utils.VTBStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 模板文件
 */
public class TemplateFileFragment extends BaseFragment<FraTemplateBinding, BasePresenter> implements BaseAdapterOnClick {
    public static TemplateFileFragment newInstance() {
        return new TemplateFileFragment();
    }
    /**
     * Data for the grid; null becomes an empty list in initView. The adapter keeps the list it was
     * built with, so calling setListAda after initView does not change what is shown.
     */
    private List<TemplateFileModel> listAda;

    public void setListAda(List<TemplateFileModel> listAda) {
        this.listAda = listAda;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

        if(listAda == null){
            listAda = new ArrayList<>();
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);

        ItemDecorationPading itemDecorationPading = new ItemDecorationPading(10);
        binding.recycler.addItemDecoration(itemDecorationPading);

        // Passing this fragment as the listener routes item taps to baseOnClick, with the tapped
        // TemplateFileModel as o.
        adapter = new TemplateAdapter(mContext,listAda, R.layout.item_template,this);
        binding.recycler.setAdapter(adapter);

    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_template;
    }

    @Override
    public void onClickCallback(View v) {

    }

    private TemplateAdapter adapter;

    @Override
    public void baseOnClick(View view, int position, Object o) {
        // Only taps on the item's image view start a preview; other views in the item are ignored.
        if (view.getId() == R.id.iv_image) {
            final TemplateFileModel model = (TemplateFileModel) o;
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean whetherSuccess) {
                            if (whetherSuccess) {
                                // FileManager and the app's file reader are set up on every
                                // granted tap, just before previewExcelTemplate reads
                                // FileManager's download path.
                                FileManager.getInstance(mContext).initWpsInfo(mContext);
                                App.getInstance().initFileReader();
                                eventType = 1;
                                previewExcelTemplate(model);
                            }
                        }
                    }, //申请读取运行时权限数组
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    /**
     * Set by the caller through setType. It is combined with the path by getModeEndsWith and
     * forwarded to YulanActivity; null passes through unchecked.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 获取文件扩展名
     */
    private String getFileType(String fileName) {
        // Returns the text after the last dot, so "a.b.xlsx" gives "xlsx". An empty or null name,
        // a name with no dot, or a name ending in a dot each give "".
        String str = "";
        if (TextUtils.isEmpty(fileName)) {
            return str;
        }

        int i = fileName.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = fileName.substring(i + 1);
        return str;
    }
    /**
     * 模板不存在时下载，否则直接预览
     */
    private void previewExcelTemplate(final TemplateFileModel model) {
        // All path work happens inside onContinue, so nothing is checked or downloaded unless
        // runAfterCheck lets it proceed.
        BaseCoreManager.getInstance().runAfterCheck(getActivity(), new BaseCoreManager.ContinueCallback() {
            @Override
            public void onContinue() {
                // The download directory is joined straight to the model name; no separator is
                // added here.
                String path = FileManager.getInstance(getContext()).getWps_down_load_path() + model.getName();
                // getModeEndsWith adjusts the path according to type. The result is used both for
                // the existence check and as the download target.
                String filePath = VTBStringUtils.getModeEndsWith(type, path);
                File file = new File(filePath);

                // Existence alone decides: a file already on disk is previewed without being
                // downloaded again.
                if (!file.exists()) {
                    downloadFile(filePath, model.getUrl());
                } else {
                    previewExcelTemplateAfterDownload(filePath);
                }

            }
        });

    }

    /**
     * Package-visible so OnDownloadSuccessRunnable can call it. It builds a view, which is why
     * DownloadCallback reaches it through runOnUiThread.
     */
    final void previewExcelTemplateAfterDownload(String filePath) {

        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath); //文件路径
        localBundle.putString("tempPath", getActivity().getExternalCacheDir().getPath()); //临时目录
        TbsReaderView tbsReaderView = new TbsReaderView(getActivity(), new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        // preOpen gets the extension from getFileType and its result is not checked; the preview
        // itself is shown by YulanActivity.
        tbsReaderView.preOpen(getFileType(filePath), false);
        Intent intent = new Intent(getActivity(), YulanActivity.class);
        // YulanActivity receives the file under "localPath", along with the same type that was
        // used to build the path.
        intent.putExtra("localPath", filePath);
        intent.putExtra("type", type);

        startActivity(intent);

    }
    private int eventType = 0;


    // 下载文件
    void downloadFile(String filePath, String url) {
        filePath = VTBStringUtils.getModeEndsWith(type, filePath);
        VtbLogUtil.e(TemplateFileFragment.class.getSimpleName(), filePath);

        // The dialog stays up until one of DownloadCallback's runnables hides it, on success or on
        // failure.
        showLoadingDialog();

        // Each download gets its own callback carrying its own filePath, so each result previews
        // the file it downloaded.
        HttpRequestBase.download(url, filePath, new DownloadCallback(this, filePath));
    }


}
