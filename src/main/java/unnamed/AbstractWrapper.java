/*
 * Abstract base that builds its stub superclass with a null argument and defines a zero flag
 * constant.
 */
package unnamed;

public abstract class AbstractWrapper extends RemoteBinderStub implements MessageOwner {
    public static final int NO_FLAGS = 0;

    protected AbstractWrapper() {
        super(null);
    }

}
