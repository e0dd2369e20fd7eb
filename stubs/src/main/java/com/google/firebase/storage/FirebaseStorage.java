// Stand-in for Firebase Storage's entry point, used because Firebase Storage (a remote service and
// its client library) can't be had here. "Remote" files are read from a local folder named by the
// system property "myweather.storageDir"; see StorageReference.getFile.
package com.google.firebase.storage;

public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("/");
    }

    /** A reference to the object at path, e.g. "/GIFS BACKGROUND/01dV.gif". */
    public StorageReference getReference(String path) {
        return new StorageReference(path);
    }
}
