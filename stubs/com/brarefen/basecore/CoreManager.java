// Stand-in for the maker's ad layer, which can't be had here: shows no ad and allows every action at once.
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() { return INSTANCE; }

    public void showInContainer(Activity activity, ViewGroup container) {}

    public void showForActivity(Activity activity) {}

    public void requestAction(Activity activity, ActionCallback callback) { callback.onAction(); }

    public void register(Activity activity) {}

    public interface ActionCallback { void onAction(); }
}
