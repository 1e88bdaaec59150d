/*
 * Immutable value holder for a category's name, id and image string, with field-by-field equality,
 * a matching hash and a readable text form; each of the three fields may be null, since every
 * comparison and hash term handles null.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class Category {

	public final String name;
	public final String id;
	public final String img;

	public Category(String name, String id, String img) {
		this.name = name;
		this.id = id;
		this.img = img;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Category) {
				Category other = (Category) o;
				if (Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(id, other.id)
						&& Intrinsics.areEqual(img, other.img)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from name's hash (0 when null), then folds in id and img by multiplying by 31
		// each time, so objects that equals treats as equal always get the same hash.
		int result = name != null ? name.hashCode() : 0;
		result = result * 31 + (id != null ? id.hashCode() : 0);
		result = result * 31 + (img != null ? img.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return new StringBuilder("Category(name=").append(name).append(", id=").append(id).append(", img=")
				.append(img).append(")").toString();
	}

}
