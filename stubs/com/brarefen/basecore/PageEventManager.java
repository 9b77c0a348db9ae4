// Stand-in for the maker's page-event layer, which can't be had here: records nothing.
package com.brarefen.basecore;

import android.app.Activity;

public class PageEventManager {
    private static final PageEventManager INSTANCE = new PageEventManager();

    public static PageEventManager getInstance() { return INSTANCE; }

    public void onPageResume(Activity activity, String key) {}
}
