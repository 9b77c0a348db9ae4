/*
 * Covers printing a single picture and the stitching page, both reached through home tile iv_06. A
 * picked picture goes to the print page, whose print button hands a job to the recorded print
 * service and stores a record of type "1". On the stitching page, tabs switch the thumbnail set
 * and its layouts. A template slot or the free board can be filled from the album. Saving writes
 * the visible canvas into the test media store and opens the print page on it, checked by sampling
 * the colour where the filled part sat.
 */
package com.soltebex.almighty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lib.picture_editor.ImageEditorView;
import com.qdyapp.qx.R;
import com.soltebex.almighty.dao.DatabaseManager;
import com.soltebex.almighty.entitys.RecordEntity;
import com.soltebex.almighty.ui.mime.bitmap.BitmapSeActivity;
import com.soltebex.almighty.ui.mime.bitmap.ImagePingJieActivity;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/** Picture printing and stitching. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPrintRecorder.class)
public class PicturePrintTest {

    @Before
    public void setUp() {
        // Same grants and media provider as the card tests.
        Pick.grant();
    }

    private static BitmapSeActivity pictures() {
        // Home tile iv_06 opens the picture selection page.
        return Pick.open(BitmapSeActivity.class, Pick.tap(Pick.main(), R.id.iv_06));
    }

    private static ImagePingJieActivity stitching() {
        // con_02 on the selection page opens the stitching page.
        return Pick.open(ImagePingJieActivity.class, Pick.tap(pictures(), R.id.con_02));
    }

    /** iv_06 → 相册 → the picked picture on the print page; 打印 hands it to the print service and saves a type "1" record. */
    @Test
    public void albumPictureIsPrintedAndRecorded() throws Exception {
        BitmapSeActivity se = pictures();
        // con_01 opens the album directly, with no source menu.
        Pick.tap(se, R.id.con_01);
        Pick.album(se, Pick.png(Color.RED));
        // After the album result the page starts the print page itself, with no editor step.
        Intent next = shadowOf(se).getNextStartedActivity();
        PrintDetailActivity print = Pick.print(next);
        assertEquals(Color.RED, Pick.shown(print, 0.5f, 0.5f));
        long before = System.currentTimeMillis();
        Pick.tap(print, R.id.tv_print);
        // The recorder keeps the job name passed to the print service; this flow expects this
        // fixed name.
        assertEquals("droids.jpg - test print", ShadowPrintRecorder.of(print).jobName);
        List<RecordEntity> records = DatabaseManager.getInstance(print).getRecordDao().queryAll();
        RecordEntity last = records.get(records.size() - 1);
        assertEquals("1", last.getType());
        // The record must store the same path the print page was opened with.
        assertEquals(next.getStringExtra("path"), last.getPath());
        // The record's time must fall at or after the moment just before printing.
        assertTrue(last.getCreateTime() >= before);
    }

    /** A poster slot filled from the album is saved and opens on the print page; a full storage keeps the page. */
    @Test
    public void posterSlotIsSavedAndPrinted() throws Exception {
        ImagePingJieActivity pj = stitching();
        // Following the tab mapping checked below, tv_two selects the poster set, v_model_two its
        // second layout, and item_pingjie_two that layout's second slot.
        Pick.tap(pj, R.id.tv_two);
        Pick.tap(pj, R.id.v_model_two);
        Pick.tap(pj, R.id.item_pingjie_two);
        Pick.album(pj, Pick.png(Color.BLUE));
        TestMediaProvider.full = true;
        // With saving failing, the save button starts nothing and the page stays open.
        assertNull(Pick.tap(pj, R.id.tv_title_right));
        assertFalse(pj.isFinishing());
        TestMediaProvider.full = false;
        assertSavedAndPrinted(pj, pj.findViewById(R.id.item_pingjie_two), Color.BLUE);
    }

    /** The free board: a thumbnail sets its background, clears the board and adds every picked picture. */
    @Test
    public void freeBoardAddsPicturesAndSaves() throws Exception {
        ImagePingJieActivity pj = stitching();
        // The free board is the editor view that pictures are added to in free mode.
        ImageEditorView board = pj.binding.imageEditor;
        // tv_three shows the free board's thumbnails.
        Pick.tap(pj, R.id.tv_three);
        Pick.tap(pj, R.id.v_model_three);
        Pick.album(pj, Pick.png(Color.GREEN));
        // Tapping a thumbnail after the green pick clears the board and sets that thumbnail's
        // colour as its background.
        Pick.tap(pj, R.id.v_model_one);
        assertEquals(0, board.getChildCount());
        assertEquals(0xFFC8E6C9, Pick.color(board.getBackground()));
        // Both files answered in one pick must each become a board child.
        Pick.album(pj, Pick.png(Color.RED), Pick.png(Color.BLUE));
        assertEquals(2, board.getChildCount());
        // The blue picture was added second, so it is child 1.
        assertSavedAndPrinted(pj, board.getChildAt(1), Color.BLUE);
    }

    /** Tabs switch the thumbnails and their highlight; a thumbnail sets its layout (each holds the three slots). */
    @Test
    public void tabsSwitchThumbnailsAndLayouts() {
        ImagePingJieActivity pj = stitching();
        int[] tabs = {R.id.tv_two, R.id.tv_one};
        // The expected colour of the first thumbnail under each tab, in the order of tabs.
        int[] firstThumbs = {0xFFBBDEFB, 0xFFFFCDD2};
        int[] models = {R.id.v_model_one, R.id.v_model_two, R.id.v_model_three, R.id.v_model_four};
        // Before any tap the page shows template layout 1; a root's "layout/<name>_0" tag names
        // the layout inflated.
        assertEquals("layout/layout_img_pingjie_moban_1_0", pj.binding.layoutImg.getChildAt(0).getTag());
        for (int t = 0; t < 2; t++) {
            Pick.tap(pj, tabs[t]);
            assertTrue(pj.findViewById(tabs[t]).isSelected());
            assertEquals(firstThumbs[t], Pick.color(((ImageView) pj.findViewById(models[0])).getDrawable()));
            for (int m = 0; m < 4; m++) {
                Pick.tap(pj, models[m]);
                assertTrue(pj.findViewById(models[m]).isSelected());
                // Tab index 0 (tv_two) gives haibao_ and index 1 (tv_one) gives moban_, so t = 1
                // and m = 2 expects "layout/layout_img_pingjie_moban_3_0".
                assertEquals("layout/layout_img_pingjie_" + (t == 0 ? "haibao_" : "moban_") + (m + 1) + "_0",
                        pj.binding.layoutImg.getChildAt(0).getTag());
            }
        }
        // Eight layout choices leave one child, so each choice replaces the previous layout rather
        // than stacking.
        assertEquals(1, pj.binding.layoutImg.getChildCount());
        Pick.tap(pj, R.id.iv_left_back);
        assertTrue(pj.isFinishing());
    }

    /** 保存 puts the shown canvas in the album, opens the print page on that file and closes. */
    private static void assertSavedAndPrinted(ImagePingJieActivity pj, View part, int color) {
        // Whichever canvas is shown is the one expected in the saved picture.
        View canvas = pj.binding.imageEditor.isShown() ? pj.binding.imageEditor : pj.binding.layoutImg;
        int[] c = new int[2];
        int[] p = new int[2];
        // Window coordinates make p minus c the part's offset inside the canvas, however deeply it
        // is nested.
        canvas.getLocationInWindow(c);
        part.getLocationInWindow(p);
        PrintDetailActivity print = Pick.print(Pick.tap(pj, R.id.tv_title_right));
        // The newest file in the test media store is taken as the one just saved.
        List<File> album = TestMediaProvider.FILES;
        assertEquals(album.get(album.size() - 1).getPath(), print.getIntent().getStringExtra("path"));
        // Maps the part's centre to fractions of the canvas: canvas at (0, 100) sized 1000×800 and
        // part at (500, 500) sized 200×100 gives x = 600/1000 = 0.6 and y = 450/800 = 0.5625.
        assertEquals(color, Pick.shown(print, (p[0] - c[0] + part.getWidth() / 2f) / canvas.getWidth(),
                (p[1] - c[1] + part.getHeight() / 2f) / canvas.getHeight()));
        // The stitching page closes once the print page is open.
        assertTrue(pj.isFinishing());
    }
}
