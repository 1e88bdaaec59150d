// Stand-in for androidx.databinding's DataBindingUtil (databinding-runtime is not served here): inflates and binds through the app's androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** Read directly by the app's binding classes; nothing here sets it, so it stays null. */
    public static DataBindingComponent sDefaultComponent;

    /**
     * Inflates the layout and binds it. With attachToParent the binding is made for the view the
     * layout added to parent, the last child.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // Only the last added child is bound here; the library counts the children the inflate
            // added and, when a merge layout adds more than one, binds them all as a View array.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
