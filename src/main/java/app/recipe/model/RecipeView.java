/*
 * Holds one recipe's fields as an immutable value that the constructor sets once and nothing
 * changes afterward. Equality, hashing and text output all cover the same twelve fields, so two
 * instances with equal content act as the same key in hashed collections and print alike. Only
 * recipeName, imagePreview and serves are required. Every other string may be null, and equals,
 * hashCode and toString all handle it without a NullPointerException.
 */
package app.recipe.model;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeView
{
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

    /**
     * Rejects a null recipeName, imagePreview or serves by throwing from the Kotlin parameter
     * check; the throw null after each check runs only if that check returns, and then raises a
     * NullPointerException. The checks run in that order, so with several nulls the first of these
     * names is the one reported.
     */
    public RecipeView(long id, String recipeName, String imagePreview, String prepareTime, String cookTime, String serves, String summary, String ingredients, String directions, boolean isLiked, boolean isRecent, String category)
    {
        if (recipeName == null)
        {
            Intrinsics.checkParameterIsNotNull(recipeName, "recipeName");
            throw null;
        }
        if (imagePreview == null)
        {
            Intrinsics.checkParameterIsNotNull(imagePreview, "imagePreview");
            throw null;
        }
        if (serves == null)
        {
            Intrinsics.checkParameterIsNotNull(serves, "serves");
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

    @Override
    public boolean equals(Object obj)
    {
        // The same reference returns true at once; null or an object of another type returns
        // false.
        if (this != obj)
        {
            if (obj instanceof RecipeView)
            {
                RecipeView other = (RecipeView) obj;

                // Compares fields in declaration order and stops at the first difference; areEqual
                // treats two nulls as equal, so nullable strings compare without a
                // NullPointerException.
                return this.id == other.id && Intrinsics.areEqual(this.recipeName, other.recipeName) && Intrinsics.areEqual(this.imagePreview, other.imagePreview) && Intrinsics.areEqual(this.prepareTime, other.prepareTime) && Intrinsics.areEqual(this.cookTime, other.cookTime) && Intrinsics.areEqual(this.serves, other.serves) && Intrinsics.areEqual(this.summary, other.summary) && Intrinsics.areEqual(this.ingredients, other.ingredients) && Intrinsics.areEqual(this.directions, other.directions) && this.isLiked == other.isLiked && this.isRecent == other.isRecent && Intrinsics.areEqual(this.category, other.category);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the 64-bit id into an int by XOR of its high and low halves, the same as
        // Long.hashCode; for example id 4294967296 (2^32) becomes 1, while id 5 stays 5 and gives
        // 155 after the multiply by 31, before the recipeName hash is added.
        long id = this.id;
        int result = (((int) (id ^ (id >>> 32))) * 31) + ((this.recipeName != null) ? this.recipeName.hashCode() : 0);
        result = (result * 31) + ((this.imagePreview != null) ? this.imagePreview.hashCode() : 0);
        result = (result * 31) + ((this.prepareTime != null) ? this.prepareTime.hashCode() : 0);
        result = (result * 31) + ((this.cookTime != null) ? this.cookTime.hashCode() : 0);
        result = (result * 31) + ((this.serves != null) ? this.serves.hashCode() : 0);
        result = (result * 31) + ((this.summary != null) ? this.summary.hashCode() : 0);
        result = (result * 31) + ((this.ingredients != null) ? this.ingredients.hashCode() : 0);
        result = (result * 31) + ((this.directions != null) ? this.directions.hashCode() : 0);
        // Booleans add 1 for true and 0 for false, so two views that differ only in isLiked get
        // different hashes.
        result = (result * 31) + (this.isLiked ? 1 : 0);
        result = (result * 31) + (this.isRecent ? 1 : 0);
        result = (result * 31) + ((this.category != null) ? this.category.hashCode() : 0);

        return result;
    }

    @Override
    public String toString()
    {
        // Produces text such as RecipeView(id=5, recipeName=Soup, ...), with null strings printed
        // as null and booleans as true or false.
        final StringBuilder sb = new StringBuilder("RecipeView(");

        return sb.append("id=").append(this.id).append(", ")
                .append("recipeName=").append(this.recipeName).append(", ")
                .append("imagePreview=").append(this.imagePreview).append(", ")
                .append("prepareTime=").append(this.prepareTime).append(", ")
                .append("cookTime=").append(this.cookTime).append(", ")
                .append("serves=").append(this.serves).append(", ")
                .append("summary=").append(this.summary).append(", ")
                .append("ingredients=").append(this.ingredients).append(", ")
                .append("directions=").append(this.directions).append(", ")
                .append("isLiked=").append(this.isLiked).append(", ")
                .append("isRecent=").append(this.isRecent).append(", ")
                .append("category=").append(this.category).append(")").toString();
    }
}
