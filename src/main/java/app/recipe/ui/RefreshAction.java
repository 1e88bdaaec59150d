/*
 * Rx Action that, when run, re-queries premium access via checkPremium(), which posts the answer
 * to isPremiumLiveData.
 */
package app.recipe.ui;

import io.reactivex.functions.Action;

public final class RefreshAction implements Action {
    public final RecipeListViewModel viewModel;

    public RefreshAction(RecipeListViewModel recipeListViewModel) {
        this.viewModel = recipeListViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.checkPremium();
    }
}
