package app.databinding;

import app.ui.binding.DetailFragmentBindingImpl;
import app.ui.binding.DetailFragmentContentBindingImpl;
import app.ui.binding.MainListElementBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.k.d_2;

import com.tunisian_groupe.tunisianrecipe.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends c.k.b_2 {
    /**
     * Maps layout resource ids to the case numbers 1 to 3 used by the switch below.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(3);

    static {
        layoutIdLookup.put(R.layout.detail_fragment, 1);
        layoutIdLookup.put(R.layout.detail_fragment_content, 2);
        layoutIdLookup.put(R.layout.main_list_element, 3);
    }

    public ViewDataBinding a(d_2 component, View view, int layoutId) {
        // SparseIntArray returns 0 for an unregistered layout, which skips straight to the null
        // return.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly, including the _0 suffix, or construction fails
                    // with IllegalArgumentException.
                    if ("layout/detail_fragment_0".equals(tag)) {
                        return new DetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_fragment is invalid. Received: " + tag);
                case 2:
                    if ("layout/detail_fragment_content_0".equals(tag)) {
                        return new DetailFragmentContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for detail_fragment_content is invalid. Received: " + tag);
                case 3:
                    if ("layout/main_list_element_0".equals(tag)) {
                        return new MainListElementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_list_element is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Returns null on every path, except that a registered layout whose first view has no tag
     * throws instead.
     */
    public ViewDataBinding a(d_2 bindingComponent, View[] views, int layoutId) {
        // Null or empty views skip the check, since views[0] would not exist.
        if (!(views == null || views.length == 0)) {
            if (layoutIdLookup.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    public List<c.k.b_2> a() {
        // A new list on each call, sized for its single entry.
        ArrayList<c.k.b_2> result = new ArrayList<>(1);
        result.add(new c.k.g.b.a_2());
        return result;
    }
}
