/*
 * One click listener for two buttons on the search screen, choosing its behaviour from the action
 * code given at construction; for both codes, target is cast to SearchActivity.
 */
package app.search;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.tunisian_groupe.tunisianrecipe.R;

public final class SearchClickListener implements View.OnClickListener {
    // 0 closes the search screen, 1 clears the search input
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            EditText searchInput = (AppCompatEditText) ((SearchActivity) target).findCachedViewById(R.id.search_input);
            // Clears the text in place; the change also reaches the debounced search subscription
            // as an empty query.
            searchInput.getEditableText().clear();
            return;
        }
        ((SearchActivity) target).finish();
    }

    public SearchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
