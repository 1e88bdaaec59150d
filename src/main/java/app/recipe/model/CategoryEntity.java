/*
 * Immutable category record whose name, id and image are all checked non-null in the constructor.
 * Equality, hashing and the text form all cover those three fields in that order.
 */
package app.recipe.model;

import app.util.builder.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity {
    public final String image;

    public final String name;

    public final String id;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryEntity) {
                CategoryEntity other = (CategoryEntity) o;
                return Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(image, other.image);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // No null guards are needed here, because the constructor rejects null for every field.
        // For example, if the three hashes are 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
        return (((name.hashCode() * 31 + id.hashCode()) * 31) + image.hashCode());
    }

    @Override
    public String toString() {
        // The image is labelled img in this text, matching the constructor parameter rather than
        // the field name.
        return BuilderUtils.appendTwo(BuilderUtils.newBuilder("CategoryEntity(name=").append(name).append(", id=").append(id).append(", img="), image, ")");
    }

    /**
     * The parameter order name, id, img differs from the field declaration order, so callers must
     * pass the image last.
     */
    public CategoryEntity(String name, String id, String img) {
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
        this.image = img;
    }
}
