/*
 * Abstract hook that receives two throwables so an implementation can record one as suppressed by
 * the other.
 */
package unnamed;

public abstract class SuppressedExceptionHandler
{
    public abstract void reportSuppressed(final Throwable p0, final Throwable p1);
}
