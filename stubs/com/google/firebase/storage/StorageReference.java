// Stand-in for Firebase Storage's StorageReference (firebase-storage is not served here): a path in the bucket, equal by path.
package com.google.firebase.storage;

public class StorageReference {

    /** The path without leading or trailing slash; "" is the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** A reference to pathString below this one, e.g. root.child("arabe").child("x.png") is "/arabe/x.png". */
    public StorageReference child(String pathString) {
        String segment = pathString.replaceAll("^/+|/+$", "");
        // An empty or all-slash name returns this reference, where the real child throws for an
        // empty name.
        if (segment.isEmpty()) {
            return this;
        }
        return new StorageReference(path.isEmpty() ? segment : path + "/" + segment);
    }

    /** The path from the bucket's root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && path.equals(((StorageReference) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return getPath();
    }
}
