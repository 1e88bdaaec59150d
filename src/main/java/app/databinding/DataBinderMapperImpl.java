/*
 * Maps layout resource ids to generated binding classes for three layouts. getDataBinder first
 * looks the resource id up in layoutIdLookup, then checks the view's tag against the expected tag
 * before constructing the binding. It throws when the tag is missing or wrong and returns null for
 * layouts it does not know.
 */
package app.databinding;

import app.ui.binding.DetailFragmentBindingImpl;
import app.ui.binding.DetailFragmentContentBindingImpl;
import app.ui.binding.MainListElementBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tunisian_groupe.tunisianrecipe.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a local index from 1 to 3. SparseIntArray.get returns 0 for an unknown
     * id, and both getDataBinder methods treat 0 as not handled.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(3);

    static {
        layoutIdLookup.put(R.layout.detail_fragment, 1);
        layoutIdLookup.put(R.layout.detail_fragment_content, 2);
        layoutIdLookup.put(R.layout.main_list_element, 3);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Zero means the layout is not one of the three, so the method skips to returning null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag fails with a RuntimeException instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string; any other tag throws an
            // IllegalArgumentException that names the tag it received.
            switch (localizedLayoutId) {
                case 1:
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
     * Only the first view's tag is checked, and only when the layout is known; every path then
     * returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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

    public List<DataBinderMapper> collectDependencies() {
        // A new list on each call. It stays empty: the data-binding adapters library, whose mapper
        // it held, is not in the build, and its mapper binds no layout.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        return result;
    }
}
