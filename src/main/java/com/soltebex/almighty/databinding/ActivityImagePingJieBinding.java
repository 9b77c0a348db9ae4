/*
 * Binding type that exposes the layout_img frame and the image editor, plus four abstract setters
 * for tab and model state that the Impl applies to its views.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.lib.picture_editor.ImageEditorView;

public abstract class ActivityImagePingJieBinding extends PlainBindingImpl {
    public final FrameLayout layoutImg;
    public final ImageEditorView imageEditor;
    /**
     * Written only by setFuncationIndex in the Impl, so getFuncationIndex returns 0 until that is
     * called.
     */
    protected int mFuncationIndex;

    protected ActivityImagePingJieBinding(DataBindingComponent c, View root, int n, FrameLayout layoutImg, ImageEditorView imageEditor) {
        super(c, root, n);
        this.layoutImg = layoutImg;
        this.imageEditor = imageEditor;
    }

    public int getFuncationIndex() {
        return mFuncationIndex;
    }

    public abstract void setFuncationIndex(int i);

    public abstract void setModelRes(int[] res);

    public abstract void setModelIndex(int i);

    public abstract void setOnClickModel(View.OnClickListener l);
}
