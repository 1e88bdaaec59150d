package app.domain.usecase.recipe;

import java.security.InvalidParameterException;

import app.domain.executor.PostExecutionThread;
import app.recipe.domain.repository.RecipeRepository;
import app.domain.usecase.CompletableUseCase;
import io.reactivex.Completable;

/**
 * Completable use case that stores a favorite by recipe id through saveFavorite. Params are
 * required.
 */
public final class LikeRecipeLocal extends CompletableUseCase<LikeRecipeLocal.LikeRecipeLocalParams> {

	public LikeRecipeLocal(RecipeRepository recipeRepository,
																		PostExecutionThread postExecutionThread) {
		super(postExecutionThread);
		this.recipeRepository = recipeRepository;
	}

	@Override
	public Completable buildUseCaseCompletable(LikeRecipeLocalParams params) {
		// Null params are rejected before any repository call, with InvalidParameterException
		// rather than a NullPointerException.
		if (params == null) {
			throw new InvalidParameterException("Id should not be null to like a Recipe");
		}
		return recipeRepository.saveFavorite(params.id);
	}

	public final RecipeRepository recipeRepository;


	public static final class LikeRecipeLocalParams {
		public final long id;

		public LikeRecipeLocalParams(long id) {
			this.id = id;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof LikeRecipeLocalParams) {
					LikeRecipeLocalParams other = (LikeRecipeLocalParams) o;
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
			// Folds the 64-bit id into an int by XORing its halves. For example, id 0x100000002
			// hashes to 3.
			return (int) (id ^ id >>> 32);
		}

		@Override
		public String toString() {
			return new StringBuilder("Params(id=").append(id).append(")").toString();
		}
	}
}
