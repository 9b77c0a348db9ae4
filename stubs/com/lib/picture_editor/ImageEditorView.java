// Stand-in for the picture editor module's free-board view, which can't be had here: just shows
// the added pictures, each a little offset from the last, with no editing.
package com.lib.picture_editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageEditorView extends FrameLayout {
    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a picture. */
    public void addImage(Bitmap bitmap) {
        ImageView image = new ImageView(getContext());
        image.setImageBitmap(bitmap);
        int offset = getChildCount() * 40;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = lp.topMargin = offset;
        addView(image, lp);
    }

    /** Ends editing; nothing is being edited in this stand-in. */
    public void endEdit() {}

    /** Removes all pictures. */
    public void clearImages() {
        removeAllViews();
    }
}
