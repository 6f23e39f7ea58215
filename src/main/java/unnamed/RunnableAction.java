/*
 * Runnable adapter that calls execute on its stored task each time run is invoked.
 */
package unnamed;

import java.util.Objects;

public final class RunnableAction implements Runnable {
    public final TaskBase task;

    public RunnableAction(TaskBase taskBase) {
        this.task = taskBase;
    }

    @Override
    public final void run() {
        TaskBase taskBase = this.task;
        Thread.currentThread();
        // A null task fails here with NullPointerException before execute is reached.
        Objects.requireNonNull(taskBase);
        this.task.execute();
    }
}
