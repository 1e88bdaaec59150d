package app.cache.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * In-memory form of a RecipeCache row; the fields follow the table's column order.
 */
public final class RecipeCache {
    public long id;
    public String recipeName;
    public String normalizedName;
    public String imagePreview;
    public String prepareTime;
    public String cookTime;
    public String serves;
    public String summary;
    public String ingredients;
    public String directions;
    public boolean favorite;
    public boolean isRecent;
    public String category;

    /**
     * Only recipeName, imagePreview, serves and ingredients are checked; the other fields may be
     * null, like their columns.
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

    public String toString() {
        return "RecipeCache(id=" + id + ", recipeName=" + recipeName + ", normalizedName=" + normalizedName + ", imagePreview=" + imagePreview + ", prepareTime=" + prepareTime + ", cookTime=" + cookTime + ", serves=" + serves + ", summary=" + summary + ", ingredients=" + ingredients + ", directions=" + directions + ", favorite=" + favorite + ", isRecent=" + isRecent + ", category=" + category + ")";
    }

    /**
     * Mixes all thirteen fields in declaration order, multiplying by 31 at each step; null strings
     * count as 0 and booleans as 1 or 0. The long id is folded to an int by XOR of its two halves:
     * id 5 gives 5, and id 2^32 gives 1. Reordering the fields changes every hash.
     */
    public int hashCode() {
        long j = this.id;
        String str = this.recipeName;
        int result = (((int) (j ^ (j >>> 32))) * 31) + (str != null ? str.hashCode() : 0);
        String str2 = this.normalizedName;
        int result2 = (result * 31) + (str2 != null ? str2.hashCode() : 0);
        String str3 = this.imagePreview;
                int result3 = (result2 * 31) + (str3 != null ? str3.hashCode() : 0);
        String str4 = this.prepareTime;

                int result4 = (result3 * 31) + (str4 != null ? str4.hashCode() : 0);
        String str5 = this.cookTime;
                int result5 = (result4 * 31) + (str5 != null ? str5.hashCode() : 0);
        String str6 = this.serves;
                int result6 = (result5 * 31) + (str6 != null ? str6.hashCode() : 0);
        String str7 = this.summary;
                int result7 = (result6 * 31) + (str7 != null ? str7.hashCode() : 0);
        String str8 = this.ingredients;
                 int result8 = ((result7 * 31) ) + (str8 != null ? str8.hashCode() : 0);
        String str9 = this.directions;
         int result9 = (result8 * 31) + (str9 != null ? str9.hashCode() : 0);
        boolean z = this.favorite;
         int result10 = (result9 * 31) + (z ? 1 : 0);
         boolean z2 = this.isRecent;
                  int result11 = (result10 * 31) + (z2 ? 1 : 0);
        String str10 = this.category;
        return (result11 * 31) + (str10 != null ? str10.hashCode() : 0);
    }

    /**
     * Checks the same fields that hashCode mixes in. The identity check returns true early for the
     * same instance, and any object that is not a RecipeCache gives false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecipeCache) {
                RecipeCache r = (RecipeCache) obj;
                if (this.id == r.id && Intrinsics.areEqual((Object) this.recipeName, (Object) r.recipeName) && Intrinsics.areEqual((Object) this.normalizedName, (Object) r.normalizedName) && Intrinsics.areEqual((Object) this.imagePreview, (Object) r.imagePreview) && Intrinsics.areEqual((Object) this.prepareTime, (Object) r.prepareTime) && Intrinsics.areEqual((Object) this.cookTime, (Object) r.cookTime) && Intrinsics.areEqual((Object) this.serves, (Object) r.serves) && Intrinsics.areEqual((Object) this.summary, (Object) r.summary) && Intrinsics.areEqual((Object) this.ingredients, (Object) r.ingredients) && Intrinsics.areEqual((Object) this.directions, (Object) r.directions) && this.favorite == r.favorite && this.isRecent == r.isRecent && Intrinsics.areEqual((Object) this.category, (Object) r.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
