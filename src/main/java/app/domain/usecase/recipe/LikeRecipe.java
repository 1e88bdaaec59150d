/*
 * Completable use case that marks one recipe as liked. The recipe id comes in a small params
 * object, which must not be null, and the repository's likeRecipe call does the work. The base
 * class runs it on the io scheduler and reports completion on the post-execution scheduler.
 */
package app.domain.usecase.recipe;

import java.security.InvalidParameterException;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.CompletableUseCase;
import io.reactivex.Completable;

public final class LikeRecipe extends CompletableUseCase<LikeRecipe.LikeRecipeParams> {

	public LikeRecipe(RecipeRepository recipeRepository,
															 PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	@Override
	public Completable buildUseCaseCompletable(LikeRecipeParams params) {
		// Thrown while the Completable is being built, so execute throws to its caller right away;
		// the observer never gets onError and is not added to disposables.
		if (params == null) {
			throw new InvalidParameterException("Id should not be null to like a Recipe");
		}
		return recipeRepository.likeRecipe(params.id);
	}

	public final RecipeRepository recipeRepository;


	/**
	 * Holds only the recipe id; two params objects are equal exactly when their ids match, and the
	 * hash folds the id the same way Recipe does.
	 */
	public static final class LikeRecipeParams {
		public final long id;

		public LikeRecipeParams(long id) {
			this.id = id;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof LikeRecipeParams) {
					LikeRecipeParams other = (LikeRecipeParams) o;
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
			return (int) (id ^ id >>> 32);
		}

		@Override
		public String toString() {
			return new StringBuilder("Params(id=").append(id).append(")").toString();
		}
	}

}
