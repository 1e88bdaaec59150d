// Stand-in for Firebase Storage's FirebaseStorage (firebase-storage is not served here): hands out the root StorageReference.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private final StorageReference root = new StorageReference("");

    /**
     * Needs no initialized FirebaseApp, unlike the real getInstance.
     */
    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return root;
    }
}
