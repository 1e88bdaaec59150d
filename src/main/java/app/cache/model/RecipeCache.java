/*
 * Mutable record for one cached recipe, holding the id, the text fields and the favorite and
 * isRecent flags. The constructor rejects null for four of the text fields. equals and hashCode
 * use all thirteen fields, so two rows match only if every value is the same, normalizedName
 * included.
 */
package app.cache.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeCache {
    /**
     * Primary key of the row; as a long it cannot be null and needs no check.
     */
    public long id;
    public String recipeName;
    /**
     * Nullable, and RecipeCacheMapper does not copy it into RecipeEntity.
     */
    public String normalizedName;
    public String imagePreview;
    public String prepareTime;
    public String cookTime;
    public String serves;
    public String summary;
    public String ingredients;
    public String directions;
    /**
     * Primitive flags, so they are never null; each hashes as 1 for true and 0 for false.
     */
    public boolean favorite;
    public boolean isRecent;
    public String category;

    /**
     * Only recipeName, imagePreview, serves and ingredients are checked for null; normalizedName,
     * prepareTime, cookTime, summary, directions and category may be null.
     */
    public RecipeCache(long id, String recipeName, String normalizedName, String imagePreview, String prepareTime, String cookTime, String serves, String summary, String ingredients, String directions, boolean favorite, boolean isRecent, String category) {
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
        this.normalizedName = normalizedName;
        this.imagePreview = imagePreview;
        this.prepareTime = prepareTime;
        this.cookTime = cookTime;
        this.serves = serves;
        this.summary = summary;
        this.ingredients = ingredients;
        this.directions = directions;
        this.favorite = favorite;
        this.isRecent = isRecent;
        this.category = category;
    }

    /**
     * Lists every field in declaration order, and null fields appear as the text null.
     */
    public String toString() {
        return "RecipeCache(id=" + id + ", recipeName=" + recipeName + ", normalizedName=" + normalizedName + ", imagePreview=" + imagePreview + ", prepareTime=" + prepareTime + ", cookTime=" + cookTime + ", serves=" + serves + ", summary=" + summary + ", ingredients=" + ingredients + ", directions=" + directions + ", favorite=" + favorite + ", isRecent=" + isRecent + ", category=" + category + ")";
    }

    public int hashCode() {
        long id = this.id;
        String recipeName = this.recipeName;
        // The long id folds to an int by XORing its high and low halves before the chain starts.
        // For id 5 this gives 5, times 31 is 155, and then the recipeName hash is added.
        int hashWithRecipeName = (((int) (id ^ (id >>> 32))) * 31) + (recipeName != null ? recipeName.hashCode() : 0);
        String normalizedName = this.normalizedName;
        // Each later step multiplies the running value by 31 and adds the next field's hash, with
        // 0 for null. Int overflow wraps, and the result stays deterministic.
        int hashWithNormalizedName = (hashWithRecipeName * 31) + (normalizedName != null ? normalizedName.hashCode() : 0);
        String imagePreview = this.imagePreview;
        int hashWithImagePreview = (hashWithNormalizedName * 31) + (imagePreview != null ? imagePreview.hashCode() : 0);
        String prepareTime = this.prepareTime;
        int hashWithPrepareTime = (hashWithImagePreview * 31) + (prepareTime != null ? prepareTime.hashCode() : 0);
        String cookTime = this.cookTime;
        int hashWithCookTime = (hashWithPrepareTime * 31) + (cookTime != null ? cookTime.hashCode() : 0);
        String serves = this.serves;
        int hashWithServes = (hashWithCookTime * 31) + (serves != null ? serves.hashCode() : 0);
        String summary = this.summary;
        int hashWithSummary = (hashWithServes * 31) + (summary != null ? summary.hashCode() : 0);
        String ingredients = this.ingredients;
        int hashWithIngredients = (hashWithSummary * 31) + (ingredients != null ? ingredients.hashCode() : 0);
        String directions = this.directions;
        int hashWithDirections = (hashWithIngredients * 31) + (directions != null ? directions.hashCode() : 0);
        boolean favorite = this.favorite;
        int hashWithFavorite = (hashWithDirections * 31) + (favorite ? 1 : 0);
        boolean isRecent = this.isRecent;
        int hashWithIsRecent = (hashWithFavorite * 31) + (isRecent ? 1 : 0);
        String category = this.category;
        return (hashWithIsRecent * 31) + (category != null ? category.hashCode() : 0);
    }

    public boolean equals(Object o) {
        // Identical references return true at once without comparing any field.
        if (this != o) {
            if (o instanceof RecipeCache) {
                RecipeCache other = (RecipeCache) o;
                // The long and boolean fields compare with ==, and the strings with
                // Intrinsics.areEqual, which treats two nulls as equal. The chain stops at the
                // first field that differs.
                if (this.id == other.id && Intrinsics.areEqual(this.recipeName, other.recipeName) && Intrinsics.areEqual(this.normalizedName, other.normalizedName) && Intrinsics.areEqual(this.imagePreview, other.imagePreview) && Intrinsics.areEqual(this.prepareTime, other.prepareTime) && Intrinsics.areEqual(this.cookTime, other.cookTime) && Intrinsics.areEqual(this.serves, other.serves) && Intrinsics.areEqual(this.summary, other.summary) && Intrinsics.areEqual(this.ingredients, other.ingredients) && Intrinsics.areEqual(this.directions, other.directions) && this.favorite == other.favorite && this.isRecent == other.isRecent && Intrinsics.areEqual(this.category, other.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
