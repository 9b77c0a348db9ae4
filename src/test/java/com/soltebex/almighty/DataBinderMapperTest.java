/*
 * Pins the data-binding mapper's contract on real inflated views. getDataBinder builds a binding
 * only when the view's tag names the layout asked for. It throws on a mismatched or missing tag
 * and gives null for a layout it has no binding for. getLayoutId turns a tag back into a layout
 * id, giving 0 for an unknown or null tag.
 */
package com.soltebex.almighty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.qdyapp.qx.R;
import com.soltebex.almighty.databinding.ActivityVipPayBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mapper's rules: a known layout with its tag gives its binding; a wrong or missing tag is
 * refused; a layout it does not know gives null; tags map back to layout ids.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * The tag is set after inflation, so each case controls exactly what tag the mapper reads.
     */
    private View inflate(int layoutId, Object tag) {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
        view.setTag(tag);
        return view;
    }

    @Test
    public void bindersFollowTheTags() {
        int layout = R.layout.activity_vip_pay;
        assertTrue(mapper.getDataBinder(null, inflate(layout, "layout/activity_vip_pay_0"), layout) instanceof ActivityVipPayBindingImpl);
        // The tag names a different layout from the id passed, which is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, inflate(layout, "layout/activity_vip_0"), layout));
        // Only the broad RuntimeException type is pinned for a missing tag.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, inflate(layout, null), layout));
        // item_record has no binding in this mapper, so it gives null here and 0 for its tag
        // below.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.item_record, "layout/item_record_0"), R.layout.item_record));
    }

    @Test
    public void layoutIdsByTag() {
        assertEquals(R.layout.activity_web, mapper.getLayoutId("layout/activity_web_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_record_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
