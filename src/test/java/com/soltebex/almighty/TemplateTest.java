/*
 * Tests the templates page, page 1 of the main pager, against a local TLS server that serves three
 * JSON lists and one template file. Every RxJava task is wrapped so that rxBusy counts the work
 * still pending, and openTemplates waits until the server has answered and that count is back to
 * zero. The tests check category tabs and filtering, the word, PPT and Excel buttons, a preview
 * download that is saved once and opened in YulanActivity, and a failed download that leaves no
 * file behind. setUp installs the server and the Rx hook, and tearDown undoes both in reverse
 * order.
 */
package com.soltebex.almighty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qdyapp.qx.R;
import com.soltebex.almighty.ui.mime.main.MainActivity;
import com.soltebex.almighty.ui.mime.main.fra.TemplateFileFragment;
import com.soltebex.almighty.ui.mime.main.fra.TwoMainFragment;
import com.soltebex.almighty.ui.mime.yulan.YulanActivity;
import com.soltebex.almighty.utils.FileManager;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Templates page: the three lists from the template server, category buttons, preview download. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    /**
     * Goes up when Rx schedules a task and down once it has run, even if it throws; zero means no
     * scheduled work is left.
     */
    private final AtomicInteger rxBusy = new AtomicInteger();
    private TlsServer server;
    private MainActivity main;

    /**
     * Builds one template object whose url path is /f/<name>; an empty img stays empty, e.g.
     * t("noimg", "C", "") gives an img of "" and a url ending in f/noimg.
     */
    private static String t(String name, String cls, String img) {
        String b = "https://s1.templates.example/";
        return "{\"name\":\"" + name + "\",\"url\":\"" + b + "f/" + name + "\",\"img\":\"" + (img.isEmpty() ? "" : b + img)
                + "\",\"classes\":\"" + cls + "\"}";
    }

    @Before
    public void serve() throws Exception {
        // Counts Rx tasks in flight (io requests and their main-thread results).
        RxJavaPlugins.setScheduleHandler(r -> {
            rxBusy.incrementAndGet();
            return () -> {
                try {
                    r.run();
                } finally {
                    rxBusy.decrementAndGet();
                }
            };
        });
        // The word list has classes A, B, C, A, and C's only item has no picture; this is what
        // gives tabs A and B and the grid contract, deal.
        server = new TlsServer();
        server.put("/moban/word_data.json", "[" + t("contract", "A", "i.png") + "," + t("resume", "B", "i.png") + ","
                + t("noimg", "C", "") + "," + t("deal", "A", "i.png") + "]");
        // Only /f/report has a body, so downloading broken gets a 404 from the server.
        server.put("/moban/ppt_data_with_img.json", "[" + t("report", "P", "i.png") + "," + t("broken", "P", "i.png") + "]");
        server.put("/moban/excel_template_with_img.json", "[]");
        server.put("/f/report", "PPTX");
    }

    @After
    public void stop() {
        server.close();
        // Restores Rx's default scheduling so the counting hook does not carry over into other
        // tests.
        RxJavaPlugins.reset();
    }

    private TwoMainFragment openTemplates() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.binding.viewpager.setCurrentItem(1, false);
        // A hit alone could come before the Rx results reach the main thread, so the wait also
        // needs rxBusy at zero.
        assertTrue(TlsServer.await(() -> server.hits.size() > 0 && rxBusy.get() == 0));
        // Searches the activity's fragments for the templates page, and fails the test if none is
        // there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) return (TwoMainFragment) f;
        }
        throw new AssertionError("no templates page");
    }

    private static List<String> tabs(TwoMainFragment two) {
        List<String> out = new ArrayList<>();
        // Each tab's custom view is expected to be a TextView that shows the class name.
        for (int i = 0; i < two.binding.tabLayout.getTabCount(); i++) {
            out.add(((TextView) two.binding.tabLayout.getTabAt(i).getCustomView()).getText().toString());
        }
        return out;
    }

    /** The names in the shown template page's grid. */
    private static List<String> names(TwoMainFragment two) {
        // Only the resumed child page counts, and only its laid-out rows, in child order.
        List<String> out = new ArrayList<>();
        for (Fragment f : two.getChildFragmentManager().getFragments()) {
            if (f.isResumed()) {
                TemplateFileFragment page = (TemplateFileFragment) f;
                for (int i = 0; i < page.binding.recycler.getChildCount(); i++) {
                    out.add(((TextView) page.binding.recycler.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
                }
            }
        }
        return out;
    }

    private TwoMainFragment openPptAndGrant() throws Exception {
        TwoMainFragment two = openTemplates();
        two.binding.llTemPpt.performClick();
        // Waits for the PPT grid to show report, then grants both storage permissions before any
        // preview tap.
        assertTrue(TlsServer.await(() -> names(two).contains("report")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return two;
    }

    private static void clickImage(TwoMainFragment two, String name) {
        for (Fragment f : two.getChildFragmentManager().getFragments()) {
            if (f.isResumed()) {
                TemplateFileFragment page = (TemplateFileFragment) f;
                // The index in names is the child index in the same grid; a name that is missing
                // gives -1 and a null child.
                page.binding.recycler.getChildAt(names(two).indexOf(name)).findViewById(R.id.iv_image).performClick();
            }
        }
    }

    @Test
    public void listsGroupByClassAndButtonsSwitchCategory() throws Exception {
        TwoMainFragment two = openTemplates();
        // word: one tab per class, the model without a picture dropped, word highlighted
        assertEquals(List.of("A", "B"), tabs(two));
        // The tabs are checked at once, while the grid is polled because its rows may still be
        // laid out after the data arrives.
        assertTrue(TlsServer.await(() -> names(two).equals(List.of("contract", "deal"))));
        assertSame(main.getDrawable(R.mipmap.aa_icon_word_se).getConstantState(),
                two.binding.ivTemWord.getDrawable().getConstantState());
        // getLatestDialog must be non-null, so loading must have shown a dialog, which must be
        // closed by now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        two.binding.llTemPpt.performClick();
        assertTrue(TlsServer.await(() -> names(two).equals(List.of("report", "broken"))));
        assertEquals(List.of("P"), tabs(two));

        two.binding.llTemExcel.performClick();
        // The Excel list is the empty array [], which must lead to this toast.
        assertEquals("当前模板暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewDownloadsOnceIntoWpsFolderAndOpensYulan() throws Exception {
        TwoMainFragment two = openPptAndGrant();
        clickImage(two, "report");
        // The download runs off the main thread, so the test polls until an activity start is
        // queued.
        assertTrue(TlsServer.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The expected file is the WPS download folder plus the template name and .pptx, holding
        // the bytes that the server sent.
        String path = FileManager.getInstance(main).getWps_down_load_path() + "report.pptx";
        assertEquals(YulanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("localPath"));
        assertEquals("ppt", intent.getStringExtra("type"));
        assertEquals("PPTX", new String(Files.readAllBytes(new File(path).toPath())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        YulanActivity yulan = Robolectric.buildActivity(YulanActivity.class, intent).setup().get();
        assertTrue(yulan.binding.container.getChildAt(0) instanceof TbsReaderView);

        // already there: opened again without a second download
        clickImage(two, "report");
        // The file already exists, so idling once is enough and no polling is needed; the hit
        // count below proves there was no second request.
        ShadowLooper.idleMainLooper();
        assertEquals(path, shadowOf(main).getNextStartedActivity().getStringExtra("localPath"));
        assertEquals(1, Collections.frequency(server.hits, "/f/report"));
    }

    @Test
    public void failedDownloadToastsAndClosesDialog() throws Exception {
        TwoMainFragment two = openPptAndGrant();
        clickImage(two, "broken");
        // The 404 for /f/broken must end in this toast, a closed dialog, no file and no started
        // screen.
        assertTrue(TlsServer.await(() -> "下载模板失败！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(FileManager.getInstance(main).getWps_down_load_path() + "broken.pptx").exists());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
