// Stand-in for the maker's ad/page-event layer, which can't be had here: shows no ad and runs every check's continuation at once.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public static BaseCoreManager getInstance() { return INSTANCE; }

    public void showInContainer(Activity activity, ViewGroup container) {}

    public void runAfterCheck(Activity activity, ContinueCallback callback) { callback.onContinue(); }

    public void onResumePage(Activity activity, String key) {}

    public interface ContinueCallback { void onContinue(); }
}
