/*
 * Function of two arguments returning R, built on the base Function type.
 */
package unnamed;

public interface BinaryFunction<P1, P2, R> extends Function<R> {
    R apply(P1 p1, P2 p2);
}
