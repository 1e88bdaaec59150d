package app.categories;

import androidx.lifecycle.Observer;

import app.category.list.CategoryAdapter;

import com.galdatro.ui.categorie.CategoriesFragment$b;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushes a captured list into the categories adapter whenever the observed value changes.
 */
public final class CategoryObserver<T> implements Observer {
    public final CategoriesFragment$b owner;
    public final List items;

    @Override
    public void onChanged(Object shouldFetch) {
        // The adapter receives a copy of the list, not the captured list itself.
        ArrayList copyList = new ArrayList<>(items);
        CategoryAdapter categoryAdapter = owner.this$0.categoryAdapter;
        categoryAdapter.categories.addAll(copyList);
        categoryAdapter.notifyDataSetChanged();
    }

    public CategoryObserver(CategoriesFragment$b owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
