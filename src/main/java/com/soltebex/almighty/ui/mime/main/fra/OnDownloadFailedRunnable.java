/*
 * Runs on the UI thread after a failed template download: it shows a long toast, then hides the
 * fragment's loading dialog.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import com.brarefen.common.utils.ToastUtils;

class OnDownloadFailedRunnable implements Runnable {
    final DownloadCallback callback;

    OnDownloadFailedRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ToastUtils.showLong(
                "下载模板失败！");
        this.callback.fragment.hideLoadingDialog();
    }
}
