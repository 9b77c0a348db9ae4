/*
 * Tests the mine page reached through page 2 of the main pager. The first test prints a PDF and a
 * web page with helpers from the other print tests, opens the record list and checks that its two
 * last rows show those prints in that order. The second opens the membership list, taps its one
 * product, checks the price on the pay screen and that paying shows a dialog instead of starting
 * another screen. ShadowPrintRecorder takes the place of the print service, so print taps never
 * reach the system.
 */
package com.soltebex.almighty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.TimeUtils;
import com.qdyapp.qx.R;
import com.soltebex.almighty.ui.mime.main.MainActivity;
import com.soltebex.almighty.ui.mime.record.RecordActivity;
import com.soltebex.almighty.ui.mime.vip.VipActivity;
import com.soltebex.almighty.ui.mime.vip.VipPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The mine page: print records stored by the print screens, and the membership product. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrintRecorder.class)
public class RecordVipTest {

    /**
     * Switches the pager with no animation, then idles the main looper so the page's views exist
     * before the entry view is looked up and clicked.
     */
    private static void showMine(MainActivity main, int entry) {
        ((ViewPager2) main.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
    }

    /**
     * Reads the text of view id in the row-th laid-out child, which is a visible child index and
     * not an adapter position.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void printedPdfAndWebPageAreListedInRecords() throws Exception {
        // Drops the milliseconds, e.g. 1700000000123 becomes 1700000000000, because TimeUtils'
        // default pattern keeps only seconds, and a time parsed back from a row could otherwise
        // fall below before.
        long before = System.currentTimeMillis() / 1000 * 1000;
        MainActivity main = Pick.main();
        File pdf = PdfPrintTest.pdf("doc.pdf");
        PdfPrintTest.pickPdf(main, pdf).findViewById(R.id.tv_print).performClick();
        WebPrintTest.openWeb(main, WebPrintTest.URL).findViewById(R.id.tv_print).performClick();

        showMine(main, R.id.tv_record);
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycler);
        // The newest records are expected at the end, so the list scrolls there and idles so that
        // those rows are laid out; last and last - 1 then index the two bottom child views.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        int last = rows.getChildCount() - 1;
        assertEquals("PDF打印", text(rows, last - 1, R.id.tv_type));
        assertEquals(pdf.getPath(), text(rows, last - 1, R.id.tv_path));
        assertEquals("网页打印", text(rows, last, R.id.tv_type));
        assertEquals(WebPrintTest.URL, text(rows, last, R.id.tv_path));
        assertTrue(TimeUtils.string2Millis(text(rows, last, R.id.tv_time)) >= before);
    }

    @Test
    public void productTapShowsPriceAndPayShowsLoading() {
        MainActivity main = Pick.main();
        showMine(main, R.id.tv_vip);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = vip.findViewById(R.id.rv_content);
        // Exactly one product row must be laid out.
        assertEquals(1, rows.getChildCount());
        assertEquals("月会员", text(rows, 0, R.id.tv_name));
        rows.getChildAt(0).performClick();

        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        // getLatestDialog must be non-null here, so the pay tap must have shown a dialog, and it
        // must still be open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
