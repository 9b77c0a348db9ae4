/*
 * Checks permissions and answers true at once when they are already held; otherwise it asks
 * through the activity result registry. The request is wrapped in a runnable, so it runs either
 * directly or from the prompt's OK button. All-files access is requested through its settings
 * screen, and other permissions through the system dialog. Each outcome is checked again against
 * the real grant state before it is reported, with an optional toast on denial.
 */
package com.brarefen.common.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for permissions: granted ones answer true at once; otherwise a confirm prompt explains why,
 * then the system asks. MANAGE_EXTERNAL_STORAGE is all-files access, granted on its settings page.
 */
public class XXPermissionManager {
    /**
     * Gives each launch its own registry key, so overlapping requests do not share one.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isSuccess);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean showPrompt, boolean cancelable,
                                                               String title, String message, boolean showDeniedTip,
                                                               String deniedTip, PermissionListener listener,
                                                               String... permissions) {
        // If MANAGE_EXTERNAL_STORAGE is anywhere in the list, only the settings path is taken and
        // the other permissions are not requested.
        boolean allFiles = Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (allFiles ? Environment.isExternalStorageManager() : isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> {
            // The cast fails for any context that is not a ComponentActivity.
            ComponentActivity activity = (ComponentActivity) context;
            if (allFiles) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + context.getPackageName()));
                // The activity result is ignored; the grant is read again after the user comes
                // back.
                launch(activity, new ActivityResultContracts.StartActivityForResult(), intent,
                        result -> answer(Environment.isExternalStorageManager(), showDeniedTip, deniedTip, listener));
            } else {
                // The result map is ignored and every permission is checked again, so a single
                // denial makes the answer false.
                launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), permissions,
                        result -> answer(isGranted(context, permissions), showDeniedTip, deniedTip, listener));
            }
        };
        if (!showPrompt) {
            request.run();
            return;
        }
        // Cancel answers false. If cancelable lets the user dismiss the dialog by back or an
        // outside touch, neither button runs and the listener gets no answer.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.requestResult(false))
                .show();
    }

    /**
     * An empty list skips the loop and counts as granted.
     */
    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void answer(boolean granted, boolean showDeniedTip, String deniedTip, PermissionListener listener) {
        if (!granted && showDeniedTip && !TextUtils.isEmpty(deniedTip)) {
            ToastUtils.showShort(deniedTip);
        }
        listener.requestResult(granted);
    }

    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
                                      androidx.activity.result.ActivityResultCallback<O> callback) {
        // A one-slot array lets the callback reach the launcher that register returns.
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry directly allows this after the activity is created; the
        // launcher unregisters itself before passing the result on.
        launcher[0] = activity.getActivityResultRegistry().register("permission#" + NEXT_KEY.incrementAndGet(), contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0].launch(input);
    }
}
