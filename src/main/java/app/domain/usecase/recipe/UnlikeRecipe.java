/*
 * Completable use case that clears the liked state of one recipe. It works like LikeRecipe, but
 * calls unlikeRecipe. The base class subscribes on the io scheduler and reports completion or
 * error on the post-execution scheduler.
 */
package app.domain.usecase.recipe;

import java.security.InvalidParameterException;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.CompletableUseCase;
import io.reactivex.Completable;

/**
 * Completable use case that unlikes a recipe by id through unlikeRecipe. Params are
 * required.
 */
public final class UnlikeRecipe extends CompletableUseCase<UnlikeRecipe.UnlikeRecipeParams> {

	public UnlikeRecipe(RecipeRepository recipeRepository,
																 PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	@Override
	public Completable buildUseCaseCompletable(UnlikeRecipeParams params) {
		// The check runs while the Completable is being built, so execute throws straight to its
		// caller; no subscription starts, and the observer is neither notified nor added to
		// disposables.
		if (params == null) {
			throw new InvalidParameterException("Id should not be null to unlike a Recipe");
		}
		return recipeRepository.unlikeRecipe(params.id);
	}

	public final RecipeRepository recipeRepository;


	/**
	 * Holds only the recipe id; two params objects are equal exactly when their ids match.
	 */
	public static final class UnlikeRecipeParams {

		public final long id;

		public  UnlikeRecipeParams(long id) {
			this.id = id;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof UnlikeRecipeParams) {
					UnlikeRecipeParams other = (UnlikeRecipeParams) o;
					if (id == other.id) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// XORs the high and low 32 bits of the id; for example, id 5 gives 5, and id 2^32 + 5
			// gives (2^32 + 5) XOR 1, whose low 32 bits are 4.
			return (int) (id ^ id >>> 32);
		}

		@Override
		public String toString() {
			return new StringBuilder("Params(id=").append(id).append(")").toString();
		}
	}
}
