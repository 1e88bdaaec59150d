package app.cache.model;

import com.android.tools.r8.GeneratedOutlineSupport;

import g.p.c.g_2;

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
            g_2.a("recipeName");
            throw null;
        }
        if (imagePreview == null) {
            g_2.a("imagePreview");
            throw null;
        }
        if (serves == null) {
            g_2.a("serves");
            throw null;
        }
        if (ingredients == null) {
            g_2.a("ingredients");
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
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("RecipeCache(id=").append(id).append(", recipeName=").append(recipeName).append(", normalizedName=").append(normalizedName).append(", imagePreview=").append(imagePreview).append(", prepareTime=").append(prepareTime).append(", cookTime=").append(cookTime).append(", serves=").append(serves).append(", summary=").append(summary).append(", ingredients=").append(ingredients).append(", directions=").append(directions).append(", favorite=").append(favorite).append(", isRecent=").append(isRecent).append(", category="), category, ")");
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
                if (this.id == r.id && g_2.a((Object) this.recipeName, (Object) r.recipeName) && g_2.a((Object) this.normalizedName, (Object) r.normalizedName) && g_2.a((Object) this.imagePreview, (Object) r.imagePreview) && g_2.a((Object) this.prepareTime, (Object) r.prepareTime) && g_2.a((Object) this.cookTime, (Object) r.cookTime) && g_2.a((Object) this.serves, (Object) r.serves) && g_2.a((Object) this.summary, (Object) r.summary) && g_2.a((Object) this.ingredients, (Object) r.ingredients) && g_2.a((Object) this.directions, (Object) r.directions) && this.favorite == r.favorite && this.isRecent == r.isRecent && g_2.a((Object) this.category, (Object) r.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
