package app.recipe.ui;

public final class RefreshAction implements e.a.u.a_2 {
    public final RecipeListViewModel viewModel;

    public RefreshAction(RecipeListViewModel recipeListViewModel) {
        this.viewModel = recipeListViewModel;
    }

    @Override
    public final void run() {
        // Runs a fresh premium check, which adds another subscription.
        this.viewModel.checkPremium();
    }
}
