package com.soltebex.almighty.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.smtt.sdk.QbSdk;

/**
 * The application: sets up the utility library at start and the file reader on first use.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // Must run before ToastUtils is used, since it reads the app from Utils.
        Utils.init(this);
    }

    /**
     * Lets the reader core download on any network and starts its environment.
     */
    public void initFileReader() {
        QbSdk.setDownloadWithoutWifi(true);
        // With a null callback the init result is not reported.
        QbSdk.initX5Environment(this, null);
    }
}
