/*
 * Runs on the UI thread after a successful download: it previews the downloaded path, then hides
 * the loading dialog.
 */
package com.soltebex.almighty.ui.mime.main.fra;

class OnDownloadSuccessRunnable implements Runnable {
    final DownloadCallback callback;

    OnDownloadSuccessRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.fragment.previewExcelTemplateAfterDownload(this.callback.filePath);
        this.callback.fragment.hideLoadingDialog();
    }
}
