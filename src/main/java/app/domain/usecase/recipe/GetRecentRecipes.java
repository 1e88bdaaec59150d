package app.domain.usecase.recipe;

import java.util.List;

import app.domain.executor.PostExecutionThread;
import app.domain.model.Recipe;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.ObservableUseCase;
import e.a.l_2;

/**
 * Emits the repository's list from getAllRecipes. Params are ignored, so execute may pass null.
 */
public final class GetRecentRecipes extends ObservableUseCase<List<? extends Recipe>, Void> {

	public GetRecentRecipes(RecipeRepository recipeRepository,
																		 PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	@Override
	public l_2<List<? extends Recipe>> buildUseCaseObservable(Void params) {
		return recipeRepository.getAllRecipes();
	}

	public final RecipeRepository recipeRepository;
}
