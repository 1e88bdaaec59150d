/*
 * Opens the system share chooser for the recipe currently bound in the detail fragment and logs a
 * share event. The subject, title and text all take the recipe name, re-reading the binding each
 * time, and the text adds a fixed line below the name. With no bound recipe, the subject and title
 * extras are null.
 */
package app.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.recipe.model.RecipeView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tunisian_groupe.tunisianrecipe.R;

public final class ShareClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        RecipeView subjectRecipe = fragment.getBinding().mDetail;
        intent.putExtra(Intent.EXTRA_SUBJECT, subjectRecipe != null ? subjectRecipe.recipeName : null);
        RecipeView titleRecipe = fragment.getBinding().mDetail;
        intent.putExtra(Intent.EXTRA_TITLE, titleRecipe != null ? titleRecipe.recipeName : null);
        StringBuilder builder = new StringBuilder();
        RecipeView textRecipe = fragment.getBinding().mDetail;
        intent.putExtra(Intent.EXTRA_TEXT,
                builder.append(textRecipe != null ? textRecipe.recipeName : null)
                        .append("\nhttps://play.google.com/store/apps/details?id=com.tunisian_groupe.tunisianrecipe").toString());
        // The plain text type lets any app that accepts text appear in the chooser.
        intent.setType("text/plain");

        Bundle bundle = new Bundle();
        RecipeView loggedRecipe = fragment.getBinding().mDetail;
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, loggedRecipe != null ? loggedRecipe.recipeName : null);
        DetailFragment.getFirebaseAnalytics(fragment).logEvent("share", bundle);

        // The chooser title is the app name resource; starting through the fragment requires it to
        // still be attached to its activity.
        fragment.startActivity(Intent.createChooser(intent, fragment.getResources().getText(R.string.app_name)));
    }

    public ShareClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }
}
