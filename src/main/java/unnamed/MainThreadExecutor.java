/*
 * Executor that posts every runnable to a handler on the main looper, so tasks run later on the
 * main thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor
{
    public final Handler mainHandler;
    
    public MainThreadExecutor() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
