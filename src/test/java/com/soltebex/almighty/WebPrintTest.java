/*
 * Tests web printing. openWeb taps iv_08 on the home screen, builds the WebActivity that this
 * starts, types an address and presses done; RecordVipTest calls it too. One test checks that a
 * padded address loads trimmed, that print hands a job named after the app to the shadowed print
 * service and writes a record of type "3", and that back moves back in the page before the back
 * icon closes the screen. The other checks the toasts for a blank address and for printing before
 * any page has loaded.
 */
package com.soltebex.almighty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.qdyapp.qx.R;
import com.soltebex.almighty.ui.mime.main.MainActivity;
import com.soltebex.almighty.ui.mime.webView.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Web printing: a typed address loads; print hands the page over and records it; back goes back in the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrintRecorder.class)
public class WebPrintTest {
    /**
     * Also used by RecordVipTest as the path expected in its record row.
     */
    static final String URL = "https://pages.example/a.html";

    /** Opens WebActivity from home iv_08 and types the address, then done. */
    static WebActivity openWeb(MainActivity main, String url) {
        main.findViewById(R.id.iv_08).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText address = web.findViewById(R.id.et_url);
        address.setText(url);
        // Sends the done action as if the keyboard key were pressed, which is what triggers
        // loading.
        address.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return web;
    }

    private static String toast() {
        // Reads the message view of the latest toast's view instead of using ShadowToast's plain
        // text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void typedAddressLoadsAndIsPrintedAndRecorded() {
        // The spaces around the address must be trimmed before loading.
        WebActivity web = openWeb(Pick.main(), " " + URL + " ");
        assertEquals(URL, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        long before = System.currentTimeMillis();
        web.findViewById(R.id.tv_print).performClick();
        assertEquals(web.getString(R.string.app_name) + " Document", ShadowPrintRecorder.of(web).jobName);
        PdfPrintTest.assertLastRecord(web, "3", URL, before);

        WebView view = web.findViewById(R.id.web_view);
        // With history available, the back key must call goBack once and leave the activity open.
        shadowOf(view).setCanGoBack(true);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertEquals(false, web.isFinishing());

        web.findViewById(R.id.iv_back).performClick();
        assertEquals(true, web.isFinishing());
    }

    @Test
    public void emptyAddressAndPrintBeforeLoadToast() {
        // An address of only spaces counts as empty: nothing loads, and print is refused with no
        // job recorded.
        WebActivity web = openWeb(Pick.main(), "  ");
        assertEquals("请先输入地址", toast());
        assertNull(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.tv_print).performClick();
        assertEquals("请先打开网址", toast());
        assertNull(ShadowPrintRecorder.of(web).jobName);
    }
}
