/*
 * Lets the user type an address, load it into a WebView, print the page through the system print
 * service and log each print as a record of type "3". initView configures the WebView once, and
 * bindEvent wires clicks and the keyboard action. Back key presses step back through the WebView's
 * history before the default handling runs. The lifecycle overrides pause, resume and destroy the
 * WebView together with the activity.
 */
package com.soltebex.almighty.ui.mime.webView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qdyapp.qx.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.soltebex.almighty.dao.DatabaseManager;
import com.soltebex.almighty.databinding.ActivityWebBinding;
import com.soltebex.almighty.entitys.RecordEntity;
import com.soltebex.almighty.utils.VTBStringUtils;
import com.soltebex.almighty.utils.VTBTimeUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding, BasePresenter> {



    /**
     * 创建web打印任务
     */
    private void createWebPrintJob(WebView webView) {
        // The same job name titles the print job and is passed to the WebView's print adapter. It
        // is built from the app name.
        PrintManager printManager = (PrintManager) this
                .mContext.getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " Document";
        printManager.print(jobName, webView.createPrintDocumentAdapter(jobName),
                new PrintAttributes.Builder().build());
    }


    private void initWebView() {
        binding.webView.setScrollbarFadingEnabled(true);
        binding.webView.requestFocus();
        binding.webView.setFocusable(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings settings = binding.webView.getSettings();
        settings.setTextSize(WebSettings.TextSize.NORMAL);//设置字体大小
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");//文本编码
        // Local file access and universal access from file URLs are switched off, while JavaScript
        // and DOM storage stay on so ordinary sites can run.
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // With LOAD_NO_CACHE every page load goes to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are handed to the system as ACTION_VIEW so a dialer app can take
                // them. Every other URL loads in this same WebView. Returning true tells the
                // WebView that navigation was handled here.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // DONE, GO or SEARCH starts loading; returning false lets the keyboard keep its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软件盘*/
                    startUrl();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                    return false;
                }
                return false;
            }
        });
    }

    private void startUrl() {
        // The text is only trimmed before it reaches loadUrl, so an address typed without a scheme
        // is passed on as it is.
        String path = binding.etUrl.getText().toString().trim();
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showShort("请先输入地址");
        } else {
            binding.webView.loadUrl(path);
        }
    }

    /**
     * webView返回
     */
    public boolean goBackInWebView(int keyCode) {
        // Returns true only for BACK when the WebView has history to go back to. onKeyDown then
        // treats the key as consumed. In every other case it falls through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit: super.onKeyDown runs only when the WebView did not go back.
        return goBackInWebView(keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        initWebView();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_print:
                // getUrl gives null before any page has loaded, and StringUtils.isEmpty treats
                // null as empty. Printing is therefore refused with a toast until a page is open.
                if (StringUtils.isEmpty(binding.webView.getUrl())){
                    ToastUtils.showShort("请先打开网址");
                    return;
                }
                createWebPrintJob(binding.webView);
                // Print records use a type code: "3" here for web pages, with "2" for PDFs and "1"
                // for images set in PrintDetailActivity. The stored path is the current URL.
                RecordEntity recordEntity=new RecordEntity();
                recordEntity.setType("3");
                recordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                recordEntity.setPath(binding.webView.getUrl());
                // The record is inserted right after print returns, whatever the user then does in
                // the print dialog.
                DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_web);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.webView != null) {
            // Pauses the WebView's own processing along with the activity; onResume resumes it.
            binding.webView.onPause();
            binding.webView.getSettings().setLightTouchEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.webView != null) {
            binding.webView.onResume();

        }
    }

    @Override
    public void onDestroy() {
        if (binding.webView != null) {
            // The child views are removed and the WebView destroyed before super.onDestroy, while
            // the activity still exists. The null check guards each lifecycle call.
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
