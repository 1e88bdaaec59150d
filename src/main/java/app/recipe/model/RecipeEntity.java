/*
 * Immutable recipe record holding a long id, descriptive text fields, like and recent flags, and a
 * category string. The constructor requires only four of the strings to be non-null. Equality,
 * hashing and the text form all run over every field, starting with id and ending with category.
 * Because several strings may be null, the hash guards each one, and equality compares them with a
 * null-tolerant check.
 */
package app.recipe.model;

import app.util.builder.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeEntity {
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

    /**
     * The key shared with RecipeRepository, whose methods take recipe ids as longs.
     */
    public final long id;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RecipeEntity) {
                RecipeEntity other = (RecipeEntity) o;
                // The id is compared first as a cheap primitive check, so records with different
                // ids fail fast before any string comparison. The flags are compared by value; the
                // strings go through a null-tolerant equality.
                return id == other.id && Intrinsics.areEqual(recipeName, other.recipeName) && Intrinsics.areEqual(imagePreview, other.imagePreview) && Intrinsics.areEqual(prepareTime, other.prepareTime) && Intrinsics.areEqual(cookTime, other.cookTime) && Intrinsics.areEqual(serves, other.serves) && Intrinsics.areEqual(summary, other.summary) && Intrinsics.areEqual(ingredients, other.ingredients) && Intrinsics.areEqual(directions, other.directions) && isLiked == other.isLiked && isRecent == other.isRecent && Intrinsics.areEqual(category, other.category);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The long id is folded to an int by XORing its high and low words, the same way
        // Long.hashCode does. For example, ids 1 and 1L<<32 both fold to 1, so such records differ
        // only through their other fields.
        int result = (int) (id ^ (id >>> 32)) * 31 + (recipeName != null ? recipeName.hashCode() : 0);
        result = result * 31 + (imagePreview != null ? imagePreview.hashCode() : 0);
        result = result * 31 + (prepareTime != null ? prepareTime.hashCode() : 0);
        result = result * 31 + (cookTime != null ? cookTime.hashCode() : 0);
        result = result * 31 + (serves != null ? serves.hashCode() : 0);
        result = result * 31 + (summary != null ? summary.hashCode() : 0);
        result = result * 31 + (ingredients != null ? ingredients.hashCode() : 0);
        result = result * 31 + (directions != null ? directions.hashCode() : 0);
        // The flags add 1 when true and 0 when false, so two records that differ only in isLiked
        // have hashes that differ by 31 to the power of the fields that follow.
        result = result * 31 + (isLiked ? 1 : 0);
        result = result * 31 + (isRecent ? 1 : 0);
        return result * 31 + (category != null ? category.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields appear in the same order as the constructor parameters, with id first, which
        // makes the output easy to match against a constructor call.
        return BuilderUtils.appendTwo(BuilderUtils.newBuilder("RecipeEntity(id=").append(id).append(", recipeName=").append(recipeName).append(", imagePreview=").append(imagePreview).append(", prepareTime=").append(prepareTime).append(", cookTime=").append(cookTime).append(", serves=").append(serves).append(", summary=").append(summary).append(", ingredients=").append(ingredients).append(", directions=").append(directions).append(", isLiked=").append(isLiked).append(", isRecent=").append(isRecent).append(", category="), category, ")");
    }

    public RecipeEntity(long id, String recipeName, String imagePreview, String prepareTime, String cookTime, String serves, String summary, String ingredients, String directions, boolean isLiked, boolean isRecent, String category) {
        // Only recipeName, imagePreview, serves and ingredients are checked here. prepareTime,
        // cookTime, summary, directions and category may be null, which is why hashCode and equals
        // handle null for every string field.
        if (recipeName == null) {
            Intrinsics.checkParameterIsNotNull(recipeName, "recipeName");
            throw null;
        }

        if (imagePreview == null) {
            Intrinsics.checkParameterIsNotNull(imagePreview, "imagePreview");
            throw null;
        }

        if (serves == null) {
            Intrinsics.checkParameterIsNotNull(serves, "serves");
            throw null;
        }

        if (ingredients == null) {
            Intrinsics.checkParameterIsNotNull(ingredients, "ingredients");
            throw null;
        }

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
}
