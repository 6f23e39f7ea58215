/*
 * Joins CallableRef and Function over the same result type R without adding members.
 */
package unnamed;

public interface CompletableContinuation<R> extends CallableRef<R>, Function<R> {
}
