/*
 * Collects the steps the picture tests repeat. These include granting permissions and registering
 * the test media provider, and making solid-colour PNGs. They also cover opening activities from
 * the intents the app starts, tapping views, and choosing a source from the pop menu. Other steps
 * answer the album, camera and editor activities started for a result, and read back the colour
 * the print page shows. The steps that drive the app idle the main looper afterwards, so posted
 * work has run before the next check.
 */
package com.soltebex.almighty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.picture_editor.EditorActivity;
import com.qdyapp.qx.R;
import com.soltebex.almighty.ui.mime.main.MainActivity;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The user's and the device's steps shared by the picture tests. */
final class Pick {
    static void grant() {
        // Grants storage and camera at the application level, so no permission request appears
        // unless a test denies one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
    }

    static void write(int color, OutputStream out) throws IOException {
        // A 40×30 bitmap filled with one colour, so any pixel sampled from it gives that colour.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Closes the stream here, including the content-resolver stream the camera step passes, so
        // the file is complete before the result is delivered.
        out.close();
    }

    static File png(int color) throws IOException {
        File f = File.createTempFile("pic", ".png");
        write(color, new FileOutputStream(f));
        return f;
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // Checks the intent targets class c before building it, so a wrong navigation fails here
        // rather than during setup.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static MainActivity main() {
        // Built with no intent; the looper is idled so work posted during setup has run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps the view, which must be shown; gives the activity it starts, if any. */
    static Intent tap(Activity a, int id) {
        // performClick would still act on a hidden view, so visibility is asserted first.
        assertTrue(a.findViewById(id).isShown());
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Pops the next started intent, or null when the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view and picks item 0 (相册) or 1 (拍照) of the pop menu. */
    static void source(Activity a, int id, int item) {
        tap(a, id);
        // The pop menu must be the latest AlertDialog list for clickOnItem to reach it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowLooper.idleMainLooper();
    }

    /** Answers the system picker with one or two files. */
    static void album(Activity a, File... files) {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
        // The first file goes as the data URI and the second as ClipData; album(a, red, blue)
        // sends red as data and blue in the clip. Files after the second are not sent.
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            data.setClipData(ClipData.newRawUri("", Uri.fromFile(files[1])));
        }
        answer(a, r, Activity.RESULT_OK, data);
    }

    /** Answers the system camera: a picture of that colour in its FileProvider output. */
    static void camera(Activity a, int color) throws IOException {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, r.intent.getAction());
        // The app supplies the output URI, and the picture is written through the content resolver
        // to it, as a camera would.
        Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output must go through the app's FileProvider authority.
        assertEquals("com.qdyapp.qx.fileprovider", out.getAuthority());
        write(color, a.getContentResolver().openOutputStream(out));
        // The camera result carries no data, so the app must read the picture from its output URI.
        answer(a, r, Activity.RESULT_OK, null);
    }

    /** Presses 完成 in the editor that the activity opened; gives what the activity starts then. */
    static Intent edit(Activity a) {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The editor was started for a result, and it is opened here from that same intent.
        EditorActivity editor = open(EditorActivity.class, r.intent);
        ViewGroup root = editor.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // Hands the editor's result code and intent back to the activity, as its result callback
        // would receive them.
        answer(a, r, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // This is what the activity starts once the editor returns, such as the print page.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void answer(Activity a, IntentForResult r, int code, Intent data) {
        shadowOf(a).receiveResult(r.intent, code, data);
        ShadowLooper.idleMainLooper();
    }

    static PrintDetailActivity print(Intent i) {
        PrintDetailActivity print = open(PrintDetailActivity.class, i);
        assertEquals("打印图片", text(print, R.id.tv_title));
        return print;
    }

    /** The colour that the print page shows at (x, y) of its picture's width and height, rounded to a pure one. */
    static int shown(PrintDetailActivity print, float x, float y) {
        // Assumes the print page shows a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) print.binding.ivImg.getDrawable()).getBitmap();
        // x and y are fractions of the shown bitmap: on a 400×600 bitmap, (0.5, 0.25) reads pixel
        // (200, 150).
        int c = b.getPixel((int) (b.getWidth() * x), (int) (b.getHeight() * y));
        // Each channel above 128 becomes 255 and the rest 0, so a scaled or compressed (250, 10,
        // 3) still matches Color.RED.
        return Color.rgb(Color.red(c) > 128 ? 255 : 0, Color.green(c) > 128 ? 255 : 0, Color.blue(c) > 128 ? 255 : 0);
    }

    static int color(Drawable d) {
        // Reads the top-left pixel, which for a solid drawable is its colour.
        return ((BitmapDrawable) d).getBitmap().getPixel(0, 0);
    }
}
