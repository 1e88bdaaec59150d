package app.recipe.ui;

/**
 * Expects a Boolean. Any other value type throws ClassCastException on the cast.
 */
public final class PremiumAccessConsumer<T> implements e.a.u.c_2 {
    public final SearchRecipesViewModel viewModel;

    @Override
    public void a(Object it) {
        this.viewModel.premiumLiveData.a((Boolean) it);
    }

    public PremiumAccessConsumer(SearchRecipesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
