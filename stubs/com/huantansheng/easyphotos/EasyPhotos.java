// Stand-in for the EasyPhotos album/camera picker, which can't be had here: hands on to the
// system content picker or camera app and reports the result through SelectCallback.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class EasyPhotos {
    /**
     * In this stub showCamera, useWidth and engine are ignored, and start opens the system content
     * picker or camera app instead of the library's own album screen.
     */
    public static Builder createAlbum(Context ctx, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new Builder(ctx, false);
    }

    public static Builder createCamera(Context ctx, boolean useWidth) {
        return new Builder(ctx, true);
    }

    public static final class Builder {
        private final ComponentActivity activity;
        private final boolean camera;
        private int count = 1;
        private String authority;

        Builder(Context ctx, boolean camera) {
            activity = (ComponentActivity) ctx;
            this.camera = camera;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setFileProviderAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public void start(SelectCallback callback) {
            Intent intent;
            File shot = null;
            Uri shotUri = null;
            if (camera) {
                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) dir = activity.getFilesDir();
                dir.mkdirs();
                shot = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                shotUri = FileProvider.getUriForFile(activity, authority, shot);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, shotUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                if (count > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            File file = shot;
            Uri fileUri = shotUri;
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("easyphotos#" + System.nanoTime(),
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        ArrayList<Photo> photos = new ArrayList<>();
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (camera) {
                                if (file.length() > 0) photos.add(new Photo(fileUri, file.getAbsolutePath()));
                            } else if (data != null) {
                                ArrayList<Uri> uris = new ArrayList<>();
                                if (data.getData() != null) uris.add(data.getData());
                                ClipData clip = data.getClipData();
                                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                                    Uri u = clip.getItemAt(i).getUri();
                                    if (u != null && !uris.contains(u)) uris.add(u);
                                }
                                for (Uri u : uris) {
                                    if (photos.size() >= count) break;
                                    String path = copy(u);
                                    if (path != null) photos.add(new Photo(u, path));
                                }
                            }
                        }
                        if (photos.isEmpty()) callback.onCancel();
                        else callback.onResult(photos, false);
                    });
            try {
                launcher[0].launch(intent);
            } catch (ActivityNotFoundException e) {
                launcher[0].unregister();
                callback.onCancel();
            }
        }

        /** Copies the uri's bytes into a new cache file and returns its path, or null if unreadable. */
        private String copy(Uri uri) {
            File f = new File(activity.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(f)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return f.getAbsolutePath();
            } catch (Exception e) {
                f.delete();
                return null;
            }
        }
    }
}
