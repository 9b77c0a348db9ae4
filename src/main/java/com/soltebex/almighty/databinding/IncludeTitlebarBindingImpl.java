/*
 * Binds the title bar. Variables 6 and 7 set the centre and right texts; any other variable falls
 * through to PlainBindingImpl, which sets clicks on the back icon and the right text.
 */
package com.soltebex.almighty.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.qdyapp.qx.R;

public class IncludeTitlebarBindingImpl extends PlainBindingImpl {
    private final TextView title;
    private final TextView right;

    public IncludeTitlebarBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
        title = root.findViewById(R.id.tv_title);
        right = root.findViewById(R.id.tv_title_right);
        ids = new int[] {R.id.iv_left_back, R.id.tv_title_right};
    }

    public void setTitleStr(String s) {
        title.setText(s);
    }

    public void setTitleStrRight(String s) {
        right.setText(s);
        // An empty or null string hides the right text: for example, "" gives GONE and "Save"
        // gives VISIBLE.
        right.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean setVariable(int id, Object v) {
        // On either branch, a value that is not a String throws ClassCastException.
        if (id == 6) {
            setTitleStr((String) v);
        } else if (id == 7) {
            setTitleStrRight((String) v);
        } else {
            return super.setVariable(id, v);
        }
        return true;
    }
}
