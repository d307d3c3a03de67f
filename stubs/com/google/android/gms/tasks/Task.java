// Stand-in for Play services' com.google.android.gms.tasks.Task (not served by Maven Central).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The result of work running elsewhere. Listeners are called on the main thread, also when they
 * are added after the work has finished.
 */
public class Task<T> {
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Runs {@code work} on {@code executor}; its value or exception completes the task. */
    public static <T> Task<T> call(Executor executor, Callable<T> work) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.complete(work.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (!complete) successListeners.add(listener);
        else if (exception == null) onMain(() -> listener.onSuccess(result));
        return this;
    }

    public synchronized Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!complete) failureListeners.add(listener);
        else if (exception != null) onMain(() -> listener.onFailure(exception));
        return this;
    }

    private synchronized void complete(T value, Exception e) {
        complete = true;
        result = value;
        exception = e;
        if (e == null) for (OnSuccessListener<? super T> l : successListeners) onMain(() -> l.onSuccess(value));
        else for (OnFailureListener l : failureListeners) onMain(() -> l.onFailure(e));
        successListeners.clear();
        failureListeners.clear();
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
