/*
 * Walks the card and photo print flows from the home screen through the shared Pick steps. These
 * cover choosing album or camera for a slot, answering the system pickers, pressing the title's
 * right button, passing through the picture editor and opening the print page. The print page's
 * image is then sampled to see which picture landed where. The failure branches are covered too: a
 * failed save, an undecodable picture, an empty slot and a refused camera permission, each of
 * which must start nothing new.
 */
package com.soltebex.almighty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import com.qdyapp.qx.R;
import com.soltebex.almighty.ui.mime.card.BankCardActivity;
import com.soltebex.almighty.ui.mime.card.IdCardActivity;
import com.soltebex.almighty.ui.mime.main.MainActivity;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Card and photo printing from the home page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardPrintTest {

    @Before
    public void setUp() {
        // Every test starts with storage and camera granted and the media provider registered.
        // Only the explicit camera denial in slotRulesAndRefusedPermission changes that.
        Pick.grant();
    }

    /** ID card front by album, back by camera hide the slots' prompts; 开始打印 renders both → editor → print; a full storage stops before the editor. */
    @Test
    public void idCardBothSlotsReachPrintThroughEditor() throws Exception {
        // Home tile iv_01 opens the ID card page.
        IdCardActivity card = Pick.open(IdCardActivity.class, Pick.tap(Pick.main(), R.id.iv_01));
        assertEquals("打印身份证", Pick.text(card, R.id.tv_title));
        // Item 0 of the pop menu is the album and item 1 the camera.
        Pick.source(card, R.id.con_01, 0);
        Pick.album(card, Pick.png(Color.RED));
        Pick.source(card, R.id.con_02, 1);
        Pick.camera(card, Color.BLUE);
        // Once each slot holds a picture, both prompt overlays are hidden.
        assertEquals(View.INVISIBLE, card.binding.con01.getVisibility());
        assertEquals(View.INVISIBLE, card.binding.con02.getVisibility());
        // peek leaves the queue as it is; holding its head lets the later assertSame prove the
        // failing click started nothing.
        Intent started = shadowOf(card).peekNextStartedActivity();
        // With saving made to fail, the click must show the failure toast and must not open the
        // editor.
        TestMediaProvider.full = true;
        card.getRightTitle().performClick();
        assertEquals("作品保存失败", ShadowToast.getTextOfLatestToast());
        assertSame(started, shadowOf(card).peekNextStartedActivity());
        TestMediaProvider.full = false;
        // This time the save succeeds and the editor is started for a result, which Pick.edit then
        // answers.
        Pick.tap(card, R.id.tv_title_right);
        PrintDetailActivity print = Pick.print(Pick.edit(card));
        // The ID card page finishes once the print page is reached, unlike the bank card page
        // below.
        assertTrue(card.isFinishing());
        // Red sampled a quarter of the way down and blue three quarters down means the front sits
        // above the back in the rendered sheet.
        assertEquals(Color.RED, Pick.shown(print, 0.5f, 0.25f));
        assertEquals(Color.BLUE, Pick.shown(print, 0.5f, 0.75f));
    }

    /** Bank card by camera → editor → print page; the card page stays. */
    @Test
    public void bankCardByCameraReachesPrint() throws Exception {
        // Home tile iv_02 opens the bank card page, which has the single slot con_01.
        BankCardActivity bank = Pick.open(BankCardActivity.class, Pick.tap(Pick.main(), R.id.iv_02));
        assertEquals("打印银行卡", Pick.text(bank, R.id.tv_title));
        Pick.source(bank, R.id.con_01, 1);
        Pick.camera(bank, Color.GREEN);
        // With one picture, its centre is the point sampled.
        assertEquals(Color.GREEN, Pick.shown(Pick.print(Pick.edit(bank)), 0.5f, 0.5f));
        assertFalse(bank.isFinishing());
    }

    /** Home iv_07 → 相册 → editor → print page. */
    @Test
    public void photoFromHomeReachesPrint() throws Exception {
        MainActivity main = Pick.main();
        // Home tile iv_07 offers the source menu itself, with no card page in between.
        Pick.source(main, R.id.iv_07, 0);
        Pick.album(main, Pick.png(Color.RED));
        assertEquals(Color.RED, Pick.shown(Pick.print(Pick.edit(main)), 0.5f, 0.5f));
    }

    /** Printing needs both slots; a file that is no picture leaves its slot; a refused permission opens nothing. */
    @Test
    public void slotRulesAndRefusedPermission() throws Exception {
        // iv_04 opens the same IdCardActivity under another title, so the slot rules checked here
        // are the ID card's.
        IdCardActivity card = Pick.open(IdCardActivity.class, Pick.tap(Pick.main(), R.id.iv_04));
        assertEquals("打印驾驶证", Pick.text(card, R.id.tv_title));
        // The name ends in .png but the bytes are text, so decoding must fail.
        File junk = File.createTempFile("junk", ".png");
        Files.write(junk.toPath(), "no picture".getBytes());
        Pick.source(card, R.id.con_01, 0);
        Pick.album(card, junk);
        assertEquals("此图片异常,请重新选择图片", ShadowToast.getTextOfLatestToast());
        // The prompt stays visible, so con_01 counts as empty.
        assertEquals(View.VISIBLE, card.binding.con01.getVisibility());
        Pick.source(card, R.id.con_02, 0);
        Pick.album(card, Pick.png(Color.RED));
        Intent started = shadowOf(card).peekNextStartedActivity();
        card.getRightTitle().performClick();
        // With only the back slot filled, printing is refused with a prompt.
        assertEquals("请先选择需要打印的图片", ShadowToast.getTextOfLatestToast());
        assertSame(started, shadowOf(card).peekNextStartedActivity());

        // Camera is denied while the storage grants from setUp remain.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Pick.source(card, R.id.con_01, 1);
        // Confirms the dialog the page shows before the system permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        PermissionsRequest asked = shadowOf(card).getLastRequestedPermission();
        assertNotNull(asked);
        // Answers as if the first two requested permissions were granted (0 is PERMISSION_GRANTED)
        // and the third refused; the test relies on that order.
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{0, 0, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("权限未授予，请在设置中手动开启", ShadowToast.getTextOfLatestToast());
        // The system's permission request is the last thing started: no camera after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(card).peekNextStartedActivity().getAction());
        // The refusal leaves the front slot empty.
        assertEquals(View.VISIBLE, card.binding.con01.getVisibility());
    }
}
