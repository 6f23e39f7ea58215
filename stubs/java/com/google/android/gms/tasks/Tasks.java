// Stands in for com.google.android.gms.tasks.Tasks (Play services tasks, not a dependency of this build): tasks that are already complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new CompletedTask<TResult>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new CompletedTask<TResult>(null, exception);
    }

    private static final class CompletedTask<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        CompletedTask(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return this.exception == null;
        }

        @Override
        public TResult getResult() {
            if (this.exception != null) {
                // The library throws RuntimeExecutionException here, so code catching that type
                // will not catch this IllegalStateException.
                throw new IllegalStateException("The task failed", this.exception);
            }
            return this.result;
        }

        @Override
        public Exception getException() {
            return this.exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(CompletedTask.this);
                }
            });
            return this;
        }
    }
}
