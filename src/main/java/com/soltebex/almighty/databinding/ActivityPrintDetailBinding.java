/*
 * Holds the print detail screen's ImageView and PDFView as final fields; a subclass passes them in
 * the order the constructor declares.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.lib.pdfview.PDFView;

public abstract class ActivityPrintDetailBinding extends PlainBindingImpl {
    public final ImageView ivImg;
    public final PDFView pdfView;

    protected ActivityPrintDetailBinding(DataBindingComponent c, View root, int n, ImageView ivImg, PDFView pdfView) {
        super(c, root, n);
        this.ivImg = ivImg;
        this.pdfView = pdfView;
    }
}
