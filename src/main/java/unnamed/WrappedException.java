/*
 * Checked exception with a message and, optionally, a wrapped cause.
 */
package unnamed;

public class WrappedException extends Exception {
    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(String str, Exception exc) {
        super(str, exc);
    }
}
