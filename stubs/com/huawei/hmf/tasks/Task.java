/* Stand-in for Huawei ML Kit image segmentation (not served by any registry here): the analyser keeps the pixels that differ clearly from the corners' colours. */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A result that arrives once; each listener hears of it once, on the main thread. */
public class Task<T> {
    /**
     * Unlike the real Task, there is no getResult or isComplete; only listeners see the outcome.
     */
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    /** Completes the task on the main thread, after the caller has added its listeners. */
    public static <T> Task<T> post(T result, Exception exception) {
        Task<T> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> task.complete(result, exception));
        return task;
    }

    private void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (OnSuccessListener<? super T> listener : successListeners) {
            notifySuccess(listener);
        }
        for (OnFailureListener listener : failureListeners) {
            notifyFailure(listener);
        }
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (complete) {
            new Handler(Looper.getMainLooper()).post(() -> notifySuccess(listener));
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (complete) {
            new Handler(Looper.getMainLooper()).post(() -> notifyFailure(listener));
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    private void notifySuccess(OnSuccessListener<? super T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
    }

    private void notifyFailure(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
    }
}
