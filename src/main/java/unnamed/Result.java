/*
 * Models a result as either a plain value or a Failure that wraps a throwable. exceptionOrNull
 * takes any object and returns the wrapped throwable only when that object is a Failure; otherwise
 * it returns null.
 */
package unnamed;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal to another Failure whose exception is equal under Intrinsics.areEqual.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            // Never null, because the constructor rejects a null exception.
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder newStringBuilder = AppUtils2.newStringBuilder("Failure(");
            newStringBuilder.append(this.exception);
            newStringBuilder.append(')');
            return newStringBuilder.toString();
        }
    }

    public static final Throwable exceptionOrNull(Object obj) {
        // For example, a String or null argument gives null.
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
