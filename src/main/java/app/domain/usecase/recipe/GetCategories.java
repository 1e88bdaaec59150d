package app.domain.usecase.recipe;

import java.util.List;

import app.domain.executor.PostExecutionThread;
import app.domain.model.Category;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.ObservableUseCase;
import e.a.l_2;

/**
 * Emits the repository's category lists. Params are ignored, so execute may pass null.
 */
public final class GetCategories extends ObservableUseCase<List<? extends Category>, Void> {

	public GetCategories(RecipeRepository recipeRepository,
																	PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	public final RecipeRepository recipeRepository;

	@Override
	public l_2<List<? extends Category>> buildUseCaseObservable(Void params) {
		return recipeRepository.getCategories();
	}
}
