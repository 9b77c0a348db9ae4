// Stand-in for the PDF view library, which can't be had here: no renderer, it only draws the
// chosen file's name.
package com.lib.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.io.File;

public class PDFView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
    }

    /** Sets the file to show. */
    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** Shows the file set with fromFile. */
    public void load() {
        setContentDescription(file == null ? null : file.getName());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (file != null) canvas.drawText(file.getName(), 20, 60, paint);
    }
}
