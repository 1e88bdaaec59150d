package app.cache.model;

import com.android.tools.r8.GeneratedOutlineSupport;

import g.p.c.g_2;

public final class CategoryCache {
    public String name;
    public String id;
    public String img;

    /**
     * All three fields are required, matching the NOT NULL columns of the CategoryCache table.
     */
    public CategoryCache(String name, String id, String img) {
        if (name == null) {
            g_2.a("name");
            throw null;
        }
        if (id == null) {
            g_2.a("id");
            throw null;
        }
        if (img == null) {
            g_2.a("img");
            throw null;
        }
        this.name = name;
        this.id = id;
        this.img = img;
    }

    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("CategoryCache(name=").append(name).append(", id=").append(id).append(", img="), img, ")");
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
                if (g_2.a((Object) this.name, (Object) c.name) && g_2.a((Object) this.id, (Object) c.id) && g_2.a((Object) this.img, (Object) c.img)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
