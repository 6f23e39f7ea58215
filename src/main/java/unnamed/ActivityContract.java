package unnamed;

/**
 * Marks the app's base activity; it declares nothing of its own.
 */
public interface ActivityContract {
}
