/*
 * Supplies a per-thread Random. Each getRandom call reads the RandomThreadLocal, so every thread
 * reuses its own instance instead of sharing one.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomHolder extends PlatformRandom {

    @Override
    public Random getRandom() {
        Object obj = randomStorage.get();
        return (Random) obj;
    }

    public final RandomThreadLocal randomStorage = new RandomThreadLocal();

}
