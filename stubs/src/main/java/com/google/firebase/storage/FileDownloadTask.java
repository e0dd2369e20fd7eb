// Stand-in for Firebase Storage's file-download task, used because Firebase Storage (a remote
// service and its client library) can't be had here. The task is already finished when
// StorageReference.getFile returns it; like a real task, each listener added to it (before or
// after completion) is called exactly once, later, on the main thread: it is posted to the main
// Looper when there is one (under Robolectric, it runs when the main looper is idled), and called
// directly otherwise (plain JVM without a main Looper).
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FileDownloadTask {

    /** The result passed to success listeners. */
    public static final class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    private final TaskSnapshot result;
    private final Exception error;

    FileDownloadTask(TaskSnapshot result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (error == null) {
            onMainThread(() -> listener.onSuccess(result));
        }
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        if (error != null) {
            onMainThread(() -> listener.onFailure(error));
        }
        return this;
    }

    private static void onMainThread(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(r);
        } else {
            r.run();
        }
    }
}
