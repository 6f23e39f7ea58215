/*
 * Abstract task base that passes null to TaskBase and implements TaskHandle.
 */
package unnamed;

abstract public class AbstractBaseTask extends TaskBase implements TaskHandle {
    public static final int DEFAULT_VALUE = 0;

    protected AbstractBaseTask() {
        super(null);
    }
}
