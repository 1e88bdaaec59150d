package app.recipe.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeModel {

    /**
     * Tags use snake_case while fields use camelCase. Renaming a field does not change its tag.
     */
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

    @Override
    public String toString() {
        // Prints all eight fields in full, including the whole directions and ingredients text.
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
        if (this != o) {
            if (o instanceof RecipeModel) {
                RecipeModel other = (RecipeModel) o;
                // All eight fields must match. This is the same set that hashCode folds in, and
                // the two must change together.
                if (!Intrinsics.areEqual((Object) cookTime, (Object) other.cookTime) || !Intrinsics.areEqual((Object) directions, (Object) other.directions) || !Intrinsics.areEqual((Object) imagePreview, (Object) other.imagePreview) || !Intrinsics.areEqual((Object) ingredients, (Object) other.ingredients) || !Intrinsics.areEqual((Object) prepareTime, (Object) other.prepareTime) || !Intrinsics.areEqual((Object) recipeName, (Object) other.recipeName) || !Intrinsics.areEqual((Object) summary, (Object) other.summary) || !Intrinsics.areEqual((Object) category, (Object) other.category)) {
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
        String str = cookTime;
        // Folds the fields in declaration order with factor 31, and null counts as 0. Order
        // changes the result. Only category "a" gives 97, but only summary "a" gives 97 * 31 =
        // 3007.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = directions;
        int i1 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = imagePreview;
        int i2 = (i1 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = ingredients;
        int i3 = (i2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = prepareTime;
        int i4 = (i3 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = recipeName;
        int i5 = (i4 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = summary;
        int i6 = (i5 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = category;
        return i6 + (str8 != null ? str8.hashCode() : 0);
    }
}
