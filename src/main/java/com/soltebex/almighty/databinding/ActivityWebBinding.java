/*
 * Holds the web screen's URL EditText and WebView as final fields, supplied by a subclass that
 * looks them up under the root.
 */
package com.soltebex.almighty.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityWebBinding extends PlainBindingImpl {
    public final EditText etUrl;
    public final WebView webView;

    protected ActivityWebBinding(DataBindingComponent c, View root, int n, EditText etUrl, WebView webView) {
        super(c, root, n);
        this.etUrl = etUrl;
        this.webView = webView;
    }
}
