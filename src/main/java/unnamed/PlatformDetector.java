/*
 * Reports a real Android runtime only when the libcore.io.Memory class loads and the Robolectric
 * class does not.
 */
package unnamed;

public final class PlatformDetector {

    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> klass = null;
        // Any Throwable during loading leaves the class null instead of failing static setup.
        try {
            klass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = klass;

        klass = null;
        try {
            klass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        robolectricPresent = klass != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }
}
