/*
 * Shows short or long toasts on Utils.getApp, which requires Utils.init to have run, as
 * App.onCreate does.
 */
package com.brarefen.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Plain system toasts on the application context.
 */
public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
