/*
 * Runs the PDF path from the home screen. Tapping iv_05 asks for all-files access through a dialog
 * and the system settings page. The app-op mode set before returning decides whether the PDF list
 * opens. The list shows PDFs from the test media provider, and a tapped row opens the print page
 * with that file's path. The test then prints, checks the stored record, and drives the captured
 * PrintDocumentAdapter by hand to check the document name, the copied bytes and the failure
 * callback.
 */
package com.soltebex.almighty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qdyapp.qx.R;
import com.soltebex.almighty.dao.DatabaseManager;
import com.soltebex.almighty.entitys.RecordEntity;
import com.soltebex.almighty.ui.mime.main.MainActivity;
import com.soltebex.almighty.ui.mime.word.PdfSelectActivity;
import com.soltebex.almighty.ui.mime.word.PrintDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** PDF printing: all-files access, the MediaStore list, the pick, print and its record. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPrintRecorder.class)
public class PdfPrintTest {

    /** The newest stored record, checked to be of the given type and path and made just now. */
    static void assertLastRecord(Context context, String type, String path, long since) {
        // Relies on queryAll returning records in insertion order, so the last one is the newest.
        List<RecordEntity> records = DatabaseManager.getInstance(context).getRecordDao().queryAll();
        RecordEntity record = records.get(records.size() - 1);
        // Type and path are joined so one failure message shows both.
        assertEquals(type + " " + path, record.getType() + " " + record.getPath());
        // Uses the delta form: with since 1000 and now 1040 the delta is 40, so any time from 960
        // to 1040 passes.
        assertEquals(since, record.getCreateTime(), System.currentTimeMillis() - since);
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package, which is the mode
     * the app's access check sees.
     */
    private static void allFiles(Activity main, int mode) {
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), main.getPackageName(), mode);
    }

    /** Taps home iv_05, OKs the prompt and comes back from the settings page with the given mode. */
    static Intent askAccess(MainActivity main, int mode) {
        // Gives the environment an external storage directory before the access check runs.
        ShadowEnvironment.addExternalDir("sdcard");
        // Starts from refused, so the tap has to go through the prompt and the settings page.
        allFiles(main, AppOpsManager.MODE_IGNORED);
        main.findViewById(R.id.iv_05).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The settings page is started for a result. The next line also takes it from the plain
        // started queue to check its action.
        IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        // Whatever mode is set here is what the app finds when the result arrives, as if the user
        // had switched it in settings.
        allFiles(main, mode);
        // The result is RESULT_CANCELED even when granting, so the list opening depends on the
        // mode, not on the result code.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        // Gives null when access stayed refused, as refusedAccessOpensNothing checks.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Grants access, checks that MediaStore's PDFs are listed by name and taps the last. */
    static PrintDetailActivity pickPdf(MainActivity main, File... pdfs) throws Exception {
        // Registers the provider under "media", the authority MediaStore URIs use.
        Robolectric.setupContentProvider(TestMediaProvider.class, "media");
        for (File pdf : pdfs) {
            TestMediaProvider.add(pdf);
        }
        Intent list = askAccess(main, AppOpsManager.MODE_ALLOWED);
        assertEquals(PdfSelectActivity.class.getName(), list.getComponent().getClassName());
        PdfSelectActivity select = Robolectric.buildActivity(PdfSelectActivity.class, list).setup().get();
        RecyclerView rows = select.findViewById(R.id.ry_flies);
        // The list may fill after setup, so this polls for up to 500 × 10 ms = 5 s, idling the
        // looper until enough rows exist.
        for (int i = 0; i < 500 && rows.getChildCount() < pdfs.length; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The count must be exact, so no extra rows are allowed.
        assertEquals(pdfs.length, rows.getChildCount());
        for (int i = 0; i < pdfs.length; i++) {
            // Rows must appear in the order the files were added, each named by its file name.
            assertEquals(pdfs[i].getName(), ((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        rows.getChildAt(pdfs.length - 1).performClick();
        Intent detail = shadowOf(select).getNextStartedActivity();
        // The print page receives the tapped file's path as the "path" extra.
        assertEquals(pdfs[pdfs.length - 1].getPath(), detail.getStringExtra("path"));
        return Robolectric.buildActivity(PrintDetailActivity.class, detail).setup().get();
    }

    /**
     * Each file starts with a PDF header and carries its own name, so the bytes differ per file;
     * the byte comparison below relies on that.
     */
    static File pdf(String name) throws Exception {
        File file = new File(Files.createTempDirectory("pdf").toFile(), name);
        Files.write(file.toPath(), ("%PDF-1.4 " + name).getBytes());
        return file;
    }

    @Test
    public void pickedPdfIsPrintedAndRecorded() throws Exception {
        File second = pdf("second.pdf");
        PrintDetailActivity detail = pickPdf(Pick.main(), pdf("first.pdf"), second);
        assertEquals("打印PDF", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The PDF view carries the shown file's name as its content description.
        assertEquals("second.pdf", detail.findViewById(R.id.pdf_view).getContentDescription());
        long before = System.currentTimeMillis();
        detail.findViewById(R.id.tv_print).performClick();
        // A PDF print is stored as type "2", where a picture print is "1".
        assertLastRecord(detail, "2", second.getPath(), before);

        // What the print service gets: a document named after the file, then the file's bytes.
        PrintDocumentAdapter adapter = ShadowPrintRecorder.of(detail).adapter;
        // A one-slot array lets the anonymous callbacks hand their results back to the test.
        String[] result = new String[1];
        // Old attributes and extras are null; only the document name is read back.
        adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        result[0] = info.getName();
                    }
                }, null);
        assertEquals("second.pdf", result[0]);
        File out = File.createTempFile("print", ".pdf");
        PrintDocumentAdapter.WriteResultCallback callback = new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                result[0] = pages[0].toString();
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                result[0] = "failed";
            }
        };
        // Writes into a fresh descriptor opened for writing on a temporary file.
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(out, ParcelFileDescriptor.parseMode("w")),
                new CancellationSignal(), callback);
        // The callback must report all pages as written.
        assertEquals(PageRange.ALL_PAGES.toString(), result[0]);
        // The printed output must be a byte-for-byte copy of the picked file.
        assertArrayEquals(Files.readAllBytes(second.toPath()), Files.readAllBytes(out.toPath()));
        // The file removed after it was listed: the write reports a failure.
        second.delete();
        // With the source gone, the same write must end in onWriteFailed.
        adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(out, ParcelFileDescriptor.parseMode("w")),
                new CancellationSignal(), callback);
        assertEquals("failed", result[0]);
    }

    @Test
    public void refusedAccessOpensNothing() {
        // Refused access must start nothing at all.
        assertNull(askAccess(Pick.main(), AppOpsManager.MODE_IGNORED));
    }
}
