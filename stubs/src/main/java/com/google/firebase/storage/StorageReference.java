// Stand-in for Firebase Storage's object reference, used because Firebase Storage (a remote service
// and its client library) can't be had here. The bucket is a local folder: the system property
// "myweather.storageDir" names it and the reference's path is resolved relative to it.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public final class StorageReference {
    static final String STORAGE_DIR_PROPERTY = "myweather.storageDir";

    private final String path;

    StorageReference(String path) {
        this.path = path == null ? "/" : path;
    }

    /**
     * Copies this object into dest. The copy is done now; the task's listeners are called on the
     * main thread afterwards (see FileDownloadTask). Fails with FileNotFoundException when the
     * property is unset, the object does not exist (or is a folder), or the path leaves the folder.
     */
    public FileDownloadTask getFile(File dest) {
        try {
            String dir = System.getProperty(STORAGE_DIR_PROPERTY);
            if (dir == null || dir.isEmpty()) {
                throw new FileNotFoundException("System property " + STORAGE_DIR_PROPERTY + " is not set");
            }
            Path root = Paths.get(dir).toAbsolutePath().normalize();
            Path source = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!source.startsWith(root) || !Files.isRegularFile(source)) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            Files.copy(source, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(), null);
        } catch (IOException | RuntimeException e) {
            return new FileDownloadTask(null, e);
        }
    }
}
