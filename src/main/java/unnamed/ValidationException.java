/*
 * Checked exception that carries only a message describing a failed validation.
 */
package unnamed;

/**
 * Validation Exception
 */
public final class ValidationException extends Exception {

    public ValidationException(String msg) {
        super(msg);
    }

}
