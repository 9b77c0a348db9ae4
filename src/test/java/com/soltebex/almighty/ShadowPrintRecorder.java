package com.soltebex.almighty;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** The print service for tests: records the last job that a screen handed over. */
@Implements(PrintManager.class)
public class ShadowPrintRecorder {
    /**
     * Null until a screen prints; each print overwrites both fields.
     */
    public String jobName;
    public PrintDocumentAdapter adapter;

    /** The recorder behind the screen's own PrintManager. */
    public static ShadowPrintRecorder of(Context screen) {
        return Shadow.extract(screen.getSystemService(PrintManager.class));
    }

    /**
     * Keeps only the last job and returns no PrintJob; the adapter is never driven, so no layout
     * or write runs.
     */
    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        jobName = name;
        adapter = documentAdapter;
        return null;
    }
}
