/*
 * Reads the file path from the intent, places a TbsReaderView in the container and opens the file
 * in it; onDestroy stops the reader before the activity is torn down.
 */
package com.soltebex.almighty.ui.mime.yulan;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.qdyapp.qx.R;
import com.soltebex.almighty.databinding.ActivityYulanBinding;
import com.tencent.smtt.sdk.TbsReaderView;

/**
 * Previews a downloaded template file (extra "localPath") in the file reader.
 */
public class YulanActivity extends WrapperBaseActivity<ActivityYulanBinding, BasePresenter> {
    private TbsReaderView readerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_yulan);
    }

    @Override
    public void initView() {
        initToolBar("模板预览");
        String localPath = getIntent().getStringExtra("localPath");
        // The reader's callback is empty, so reader events are not handled.
        readerView = new TbsReaderView(this, (actionType, args, result) -> {
        });
        binding.container.addView(readerView);
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, localPath);
        // The app's external cache directory is given to the reader as its temporary folder.
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, getExternalCacheDir().getPath());
        // The file opens only if preOpen accepts its extension; otherwise the container stays
        // empty and no error is shown.
        if (readerView.preOpen(FileUtils.getFileExtension(localPath), false)) {
            readerView.openFile(bundle);
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onDestroy() {
        readerView.onStop();
        super.onDestroy();
    }
}
