/*
 * When run, removes its task from the tasks collection of the request task registry held by the
 * ServiceLocator instance.
 */
package unnamed;

public final class PendingRemovalTask implements Runnable {
    public final RequestTask device;

    public PendingRemovalTask(RequestTask task) {
        this.device = task;
    }

    @Override
    public final void run() {
        ServiceLocator.instance.requestTaskRegistry.tasks.remove(this.device);
    }
}
