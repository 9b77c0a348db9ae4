/*
 * Keeps one app-wide holder for a download folder path, built once from the external Downloads
 * directory with a fixed subfolder appended. initWpsInfo creates that folder on disk, and callers
 * read the path through its getter.
 */
package com.soltebex.almighty.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloaded templates are kept: the WPS download folder in the app's external files.
 */
public class FileManager {
    private static FileManager instance;
    private final String wps_down_load_path;

    private FileManager(Context context) {
        wps_down_load_path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/WPS/";
    }

    public static synchronized FileManager getInstance(Context context) {
        if (instance == null) {
            // This stores the application context rather than the caller's, so the singleton does
            // not hold on to an activity.
            instance = new FileManager(context.getApplicationContext());
        }
        return instance;
    }

    public void initWpsInfo(Context context) {
        new File(wps_down_load_path).mkdirs();
    }

    public String getWps_down_load_path() {
        return wps_down_load_path;
    }
}
