/*
 * Turns the repository's new-recipes stream into an observable use case, so the base class does
 * the work on the io scheduler and hands each list to the post-execution scheduler.
 */
package app.domain.usecase.recipe;

import java.util.List;

import app.domain.executor.PostExecutionThread;
import app.domain.model.Recipe;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.ObservableUseCase;
import io.reactivex.Observable;

/**
 * Emits the repository's list from getNewRecipes. Params are ignored, so execute may pass null.
 */
public final class GetRecentRecipes extends ObservableUseCase<List<Recipe>, Void> {

	public GetRecentRecipes(RecipeRepository recipeRepository,
																		 PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	@Override
	public Observable<List<Recipe>> buildUseCaseObservable(Void params) {
		// Returns the repository's stream unchanged, with no filtering or mapping, on every
		// execute call.
		return recipeRepository.getNewRecipes();
	}

	public final RecipeRepository recipeRepository;
}
