package app.cache.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCache {
    public String name;
    public String id;
    public String img;

    /**
     * All three fields are required, matching the NOT NULL columns of the CategoryCache table.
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

    /**
     * For example, name "a", id "b" and img "c" give ((97*31)+98)*31+99 = 96354; a null field
     * counts as 0.
     */
    public int hashCode() {
        String str = this.name;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.id;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.img;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * Compares the same three fields hashCode uses, so equal objects hash alike.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryCache) {
                CategoryCache c = (CategoryCache) obj;
                if (Intrinsics.areEqual((Object) this.name, (Object) c.name) && Intrinsics.areEqual((Object) this.id, (Object) c.id) && Intrinsics.areEqual((Object) this.img, (Object) c.img)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
