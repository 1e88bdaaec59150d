/*
 * Holds one recipe as Gson binds it from snake_case JSON keys such as cook_time and recipe_name,
 * and every field is a nullable String. toString, equals and hashCode each cover all eight fields
 * in declaration order, so two recipes are equal only when every field matches, with two nulls
 * counting as a match.
 */
package app.recipe.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeModel {

    @SerializedName("cook_time")
    public String cookTime;

    @SerializedName("directions")
    public String directions;

    @SerializedName("image_preview")
    public String imagePreview;

    @SerializedName("ingredients")
    public String ingredients;

    @SerializedName("prepare_time")
    public String prepareTime;

    @SerializedName("recipe_name")
    public String recipeName;

    @SerializedName("summary")
    public String summary;

    @SerializedName("category")
    public String category;

    /**
     * The output labels use the Java field names, such as imagePreview, not the JSON keys.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecipeModel(cookTime=");
        sb.append(cookTime);
        sb.append(", directions=");
        sb.append(directions);
        sb.append(", imagePreview=");
        sb.append(imagePreview);
        sb.append(", ingredients=");
        sb.append(ingredients);
        sb.append(", prepareTime=");
        sb.append(prepareTime);
        sb.append(", recipeName=");
        sb.append(recipeName);
        sb.append(", summary=");
        sb.append(summary);
        sb.append(", category=");
        sb.append(category);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true without comparing any fields.
        if (this != o) {
            if (o instanceof RecipeModel) {
                RecipeModel other = (RecipeModel) o;
                // Stops at the first field that differs; Intrinsics.areEqual treats two nulls as
                // equal and otherwise compares with String.equals.
                if (!Intrinsics.areEqual(cookTime, other.cookTime) || !Intrinsics.areEqual(directions, other.directions) || !Intrinsics.areEqual(imagePreview, other.imagePreview) || !Intrinsics.areEqual(ingredients, other.ingredients) || !Intrinsics.areEqual(prepareTime, other.prepareTime) || !Intrinsics.areEqual(recipeName, other.recipeName) || !Intrinsics.areEqual(summary, other.summary) || !Intrinsics.areEqual(category, other.category)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right, adding each field's hash (0 for null) to the running
        // value and then multiplying by 31; with only summary set to "a" (97), the result is (0 +
        // 97)*31 + 0 = 3007.
        String cookTime = this.cookTime;
        int result = (cookTime != null ? cookTime.hashCode() : 0) * 31;
        String directions = this.directions;
        int withDirections = (result + (directions != null ? directions.hashCode() : 0)) * 31;
        String imagePreview = this.imagePreview;
        int withImagePreview = (withDirections + (imagePreview != null ? imagePreview.hashCode() : 0)) * 31;
        String ingredients = this.ingredients;
        int withIngredients = (withImagePreview + (ingredients != null ? ingredients.hashCode() : 0)) * 31;
        String prepareTime = this.prepareTime;
        int withPrepareTime = (withIngredients + (prepareTime != null ? prepareTime.hashCode() : 0)) * 31;
        String recipeName = this.recipeName;
        int withRecipeName = (withPrepareTime + (recipeName != null ? recipeName.hashCode() : 0)) * 31;
        String summary = this.summary;
        int withSummary = (withRecipeName + (summary != null ? summary.hashCode() : 0)) * 31;
        String category = this.category;
        // Category is added last with no trailing multiply, so it contributes its raw hash.
        return withSummary + (category != null ? category.hashCode() : 0);
    }
}
