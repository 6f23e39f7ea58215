/*
 * Abstract handler base that passes null to HandlerBase and fixes DEFAULT_FLAGS at zero.
 */
package unnamed;

public abstract class AbstractHandler extends HandlerBase implements HandlerContract {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractHandler() {
        super(null);
    }
}
