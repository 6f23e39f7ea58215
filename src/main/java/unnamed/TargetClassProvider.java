/*
 * Declaration container that can also report its target class.
 */
package unnamed;

public interface TargetClassProvider extends DeclarationContainer {
    Class<?> getTargetClass();
}
