/*
 * Value holder for one cached category row, with name, id and img as mutable public strings.
 * Equality and hashing cover all three fields, so two instances with the same values compare equal
 * and hash alike.
 */
package app.cache.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCache {
    public String name;
    public String id;
    public String img;

    /**
     * Each argument must be non-null. Intrinsics.checkParameterIsNotNull throws when given null,
     * so the throw null lines after it are not reached.
     */
    public CategoryCache(String name, String id, String img) {
        if (name == null) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            throw null;
        }
        if (img == null) {
            Intrinsics.checkParameterIsNotNull(img, "img");
            throw null;
        }
        this.name = name;
        this.id = id;
        this.img = img;
    }

    public String toString() {
        return "CategoryCache(name=" + name + ", id=" + id + ", img=" + img + ")";
    }

    public int hashCode() {
        String name = this.name;
        // Fields fold as ((h(name)*31)+h(id))*31+h(img), with null counting as 0. For example,
        // name "a", id "b" and img "c" give (97*31+98)*31+99 = 96354.
        int hashWithName = (name != null ? name.hashCode() : 0) * 31;
        String id = this.id;
        int hashWithId = (hashWithName + (id != null ? id.hashCode() : 0)) * 31;
        String img = this.img;
        return hashWithId + (img != null ? img.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryCache) {
                CategoryCache other = (CategoryCache) o;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.img, other.img)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
