/*
 * Pushes a captured category list into the categories screen's adapter whenever the observed value
 * emits, replacing the adapter's contents and redrawing the whole list.
 */
package app.categories;

import androidx.lifecycle.Observer;

import app.category.list.CategoryAdapter;

import com.galdatro.ui.categorie.CategoriesFragment;

import java.util.ArrayList;
import java.util.List;

public final class CategoryObserver<T> implements Observer {
    public final CategoriesFragment owner;
    public final List items;

    @Override
    public void onChanged(Object shouldFetch) {
        // The emitted value is ignored; the list captured at construction is copied first, so it
        // survives the clear below even if it is the adapter's own list.
        ArrayList copyList = new ArrayList<>(items);
        CategoryAdapter categoryAdapter = owner.categoryAdapter;
        // Each emission replaces the shown list, so categories appear once.
        categoryAdapter.getCategories().clear();
        categoryAdapter.getCategories().addAll(copyList);
        categoryAdapter.notifyDataSetChanged();
    }

    public CategoryObserver(CategoriesFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
