// Stands in for com.google.android.gms.tasks.Task (Play services tasks, not a dependency of this build): the outcome of an operation.
package com.google.android.gms.tasks;

/**
 * Lacks isComplete, isCanceled, addOnSuccessListener and addOnFailureListener.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The result of a successful task; a failed one throws. */
    public abstract TResult getResult();

    /** The failure of a failed task, or null. */
    public abstract Exception getException();

    /** Calls the listener on the main thread once the task is complete. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
