package com.soltebex.almighty.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small text and keyboard helpers.
 */
public class VTBStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        return "权限未授予，请在设置中手动开启";
    }

    /**
     * Gives the path the extension of its template type ("word", "excel", "ppt"), unless it ends so.
     */
    public static String getModeEndsWith(String type, String path) {
        // An unknown type gives "", and every path ends with that, so the path comes back
        // unchanged.
        String end = "word".equals(type) ? ".docx" : "excel".equals(type) ? ".xlsx" : "ppt".equals(type) ? ".pptx" : "";
        // The match is case-sensitive. ("word", "a") gives "a.docx", and ("word", "a.DOCX") gives
        // "a.DOCX.docx".
        return path.endsWith(end) ? path : path + end;
    }

    public static void closeSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token and nothing to hide.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
