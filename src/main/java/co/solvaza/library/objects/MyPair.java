/*
 * A two-value holder whose first value is fixed at construction and whose second can be replaced
 * through setSecond.
 */
package co.solvaza.library.objects;

/**
 * A remote-config entry: its key ({@code first}) and its value ({@code second}). The value starts
 * as the app's default and is replaced by the fetched value once the remote config is loaded.
 */
public final class MyPair<A, B> {
    private final A first;
    private B second;

    public MyPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final void setSecond(B second) {
        this.second = second;
    }

    @Override
    public String toString() {
        // Each value prints through string concatenation, so a null second prints as (key, null).
        return "(" + this.first + ", " + this.second + ")";
    }
}
