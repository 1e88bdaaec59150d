/*
 * Holds one category as Gson binds it from the JSON keys name, id and img, with value-based
 * toString, equals and hashCode over all three fields. Any field may be null; equals treats two
 * nulls as equal, and hashCode counts a null as 0.
 */
package app.recipe.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryModel {

    @SerializedName("name")
    public String name;

    @SerializedName("id")
    public String id;

    @SerializedName("img")
    public String imageUrl;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryModel(name=");
        sb.append(name);
        sb.append(", id=");
        sb.append(id);
        sb.append(", img=");
        sb.append(imageUrl);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryModel) {
                CategoryModel other = (CategoryModel) o;
                if (Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(id, other.id)) {
                    return Intrinsics.areEqual(imageUrl, other.imageUrl);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Uses the usual multiply-by-31 combination: for name "a" (hash 97) with id and img null,
        // the result is (97*31 + 0)*31 + 0 = 93217.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String id = this.id;
        int idHash = id != null ? id.hashCode() : 0;
        String imageUrl = this.imageUrl;
        return ((result + idHash) * 31) + (imageUrl != null ? imageUrl.hashCode() : 0);
    }
}
