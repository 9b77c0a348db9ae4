/*
 * Receives the result of one template download and moves it onto the UI thread. Success opens the
 * preview for filePath, and failure shows an error toast. Both paths then hide the loading dialog
 * that downloadFile showed.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import com.soltebex.almighty.utils.HttpRequestBase;

class DownloadCallback implements HttpRequestBase.DownloadListener {
    final TemplateFileFragment fragment;
    final String filePath;
    DownloadCallback(TemplateFileFragment fragment, String filePath) {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public void onDownloadSuccess(String s) {
        // Nothing is posted while the fragment's mContext is null.
        if (fragment.mContext != null) {
            fragment.mContext.runOnUiThread(new OnDownloadSuccessRunnable(this));
        }
    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadFailed() {
        if (fragment.mContext != null) {
            fragment.mContext.runOnUiThread(new OnDownloadFailedRunnable(
                    this));
        }
    }
}
