/*
 * Subclass constructors find their views and may fill ids. A later setVariable with id 4 casts the
 * value to a listener and loops over ids, setting it on each matching view under the root.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the hand-written bindings: nothing is pending; ids are the views that get the onClickListener variable. */
public abstract class PlainBindingImpl extends ViewDataBinding {
    protected int[] ids;

    protected PlainBindingImpl(DataBindingComponent c, View root, int n) {
        super(c, root, n);
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public void setOnClickListener(View.OnClickListener l) {
        for (int i : ids) {
            getRoot().findViewById(i).setOnClickListener(l);
        }
    }

    @Override
    public boolean setVariable(int id, Object v) {
        // Returns false when ids is null, so subclasses without click ids ignore the listener
        // instead of looping.
        if (id != 4 || ids == null) {
            return false;
        }
        setOnClickListener((View.OnClickListener) v);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int id, Object o, int f) {
        return false;
    }
}
