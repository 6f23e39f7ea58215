/*
 * Gives each thread its own Random, created the first time that thread calls get.
 */
package unnamed;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    @Override
    public java.lang.Object initialValue() {
        return new Random();
    }
}
