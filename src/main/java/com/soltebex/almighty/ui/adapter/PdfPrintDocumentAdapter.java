/*
 * Feeds an existing PDF file to the Android print framework. onLayout reports a document named
 * after the file with an unknown page count, and onWrite copies the file's bytes unchanged into
 * the descriptor the framework supplies.
 */
package com.soltebex.almighty.ui.adapter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Hands a PDF file to the print service as it is.
 */
public class PdfPrintDocumentAdapter extends PrintDocumentAdapter {
    private final File file;

    public PdfPrintDocumentAdapter(String path) {
        this.file = new File(path);
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(file.getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // Passing true when the attributes changed tells the framework the layout differs, so it
        // asks for a new write.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        try (OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            // The whole file is copied regardless of which pages were requested, so the callback
            // reports ALL_PAGES.
            Files.copy(file.toPath(), out);
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // A missing or unreadable file throws IOException here, which becomes a failed write
            // that carries its message.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
