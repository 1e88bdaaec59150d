/*
 * Observable use case that searches recipes by name and emits the repository's result lists. The
 * base class subscribes on the io scheduler and delivers the lists on the post-execution
 * scheduler; params are optional, unlike the like and unlike use cases.
 */
package app.domain.usecase.recipe;

import java.util.List;

import app.domain.executor.PostExecutionThread;
import app.domain.model.Recipe;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.ObservableUseCase;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRecipes extends ObservableUseCase<List<Recipe>, SearchRecipes.SearchRecipesParams> {

	public SearchRecipes(RecipeRepository recipeRepository,
																	PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	@Override
	public Observable<List<Recipe>> buildUseCaseObservable(SearchRecipesParams params) {
		// Null params are not rejected here: they send a null name to searchRecipes, which then
		// decides how a missing name is handled.
		return recipeRepository.searchRecipes(params != null ?params.name: null);
	}

	public final RecipeRepository recipeRepository;


	/**
	 * Holds only the search name, which may be null; equality uses a null-safe comparison, so two
	 * params objects with null names are equal.
	 */
	public static final class SearchRecipesParams {
		public final String name;

		public SearchRecipesParams(String name) {
			this.name = name;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof SearchRecipesParams) {
					SearchRecipesParams other = (SearchRecipesParams) o;
					if (Intrinsics.areEqual(name, other.name)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Gives 0 for a null name, which matches equals, where all params objects with a null
			// name are equal.
			return name != null ? name.hashCode() : 0;
		}

		@Override
		public String toString() {
			return new StringBuilder("Params(name=").append(name).append(")").toString();
		}
	}
}
