/*
 * Rx consumer that posts each premium-access Boolean to SearchRecipesViewModel.premiumLiveData;
 * postValue accepts calls from any thread.
 */
package app.recipe.ui;

import io.reactivex.functions.Consumer;

public final class PremiumAccessConsumer<T> implements Consumer {
    public final SearchRecipesViewModel viewModel;

    @Override
    public void accept(Object it) {
        this.viewModel.premiumLiveData.postValue((Boolean) it);
    }

    public PremiumAccessConsumer(SearchRecipesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
