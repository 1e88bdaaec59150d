/*
 * Immutable recipe record, with field-by-field value equality, a hash built from the same fields
 * and a text form listing every field. It carries the id the like and unlike use cases pass on,
 * and the list type the recipe use cases emit. All text fields are kept as given, and each may be
 * null.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class Recipe {

	public final long id;

	public final String recipeName;

	public final String imagePreview;

	public final String prepareTime;

	public final String cookTime;

	public final String serves;

	public final String summary;

	public final String ingredients;

	public final String directions;

	public final boolean isLiked;

	public final boolean isRecent;

	public final String category;

	public Recipe(long id, String recipeName, String imagePreview, String prepareTime, String cookTime, String serves,
			String summary, String ingredients, String directions, boolean isLiked, boolean isRecent, String category) {
		this.id = id;
		this.recipeName = recipeName;
		this.imagePreview = imagePreview;
		this.prepareTime = prepareTime;
		this.cookTime = cookTime;
		this.serves = serves;
		this.summary = summary;
		this.ingredients = ingredients;
		this.directions = directions;
		this.isLiked = isLiked;
		this.isRecent = isRecent;
		this.category = category;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Recipe) {
				Recipe other = (Recipe) o;
				// The id and both flags are primitives, so they are compared with ==; the object
				// fields go through a null-safe comparison, so two recipes with null in the same
				// field still match.
				if (id == other.id && Intrinsics.areEqual(recipeName, other.recipeName)
						&& Intrinsics.areEqual(imagePreview, other.imagePreview)
						&& Intrinsics.areEqual(prepareTime, other.prepareTime)
						&& Intrinsics.areEqual(cookTime, other.cookTime)
						&& Intrinsics.areEqual(serves, other.serves)
						&& Intrinsics.areEqual(summary, other.summary)
						&& Intrinsics.areEqual(ingredients, other.ingredients)
						&& Intrinsics.areEqual(directions, other.directions) && isLiked == other.isLiked
						&& isRecent == other.isRecent && Intrinsics.areEqual(category, other.category)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XORing its high and low halves, so both halves count;
		// for example, id 4294967297 (2^32 + 1) gives 0x100000001 XOR 1, whose low 32 bits are 0,
		// while id 1 gives 1.
		int result = (int) (id ^ id >>> 32);
		result = result * 31 + (recipeName != null ? recipeName.hashCode() : 0);
		result = result * 31 + (imagePreview != null ? imagePreview.hashCode() : 0);
		result = result * 31 + (prepareTime != null ? prepareTime.hashCode() : 0);
		result = result * 31 + (cookTime != null ? cookTime.hashCode() : 0);
		result = result * 31 + (serves != null ? serves.hashCode() : 0);
		result = result * 31 + (summary != null ? summary.hashCode() : 0);
		result = result * 31 + (ingredients != null ? ingredients.hashCode() : 0);
		result = result * 31 + (directions != null ? directions.hashCode() : 0);
		// Each flag adds 1 when true and 0 when false, so recipes that differ only in isLiked or
		// isRecent usually hash differently.
		result = result * 31 + (isLiked ? 1 : 0);
		result = result * 31 + (isRecent ? 1 : 0);
		result = result * 31 + (category != null ? category.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order; null fields are printed as the text null by
		// StringBuilder.
		return new StringBuilder("Recipe(id=").append(id).append(", recipeName=").append(recipeName)
				.append(", imagePreview=").append(imagePreview).append(", prepareTime=").append(prepareTime)
				.append(", cookTime=").append(cookTime).append(", serves=").append(serves).append(", summary=")
				.append(summary).append(", ingredients=").append(ingredients).append(", directions=")
				.append(directions).append(", isLiked=").append(isLiked).append(", isRecent=").append(isRecent)
				.append(", category=").append(category).append(")").toString();
	}


}
