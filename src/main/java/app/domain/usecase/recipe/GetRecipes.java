/*
 * Use case whose observable is the repository's getRecipes stream, returned without change; the
 * post-execution thread goes to the ObservableUseCase base.
 */
package app.domain.usecase.recipe;

import java.util.List;

import app.domain.executor.PostExecutionThread;
import app.domain.model.Recipe;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.ObservableUseCase;
import io.reactivex.Observable;

/**
 * Emits the repository's full recipe lists. Params are ignored, so execute may pass null.
 */
public final class GetRecipes extends ObservableUseCase<List<Recipe>, Void> {

	public GetRecipes(RecipeRepository recipeRepository,
																	PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	public final RecipeRepository recipeRepository;

	@Override
	public Observable<List<Recipe>> buildUseCaseObservable(Void params) {
		// getRecipes is called anew each time the observable is built.
		return recipeRepository.getRecipes();
	}
}
