/*
 * When run, refreshes the host's view only if the task's condition yields false; a true value
 * skips the update.
 */
package unnamed;

public final class SnapshotRunnable
        implements Runnable
{
    public void run()
    {
        if (!((Boolean)owner.condition.get()).booleanValue()) {
            owner.host.view.update();
        }
    }

    public SnapshotRunnable(SnapshotController.Task task)
    {
        owner = task;
    }

    public final SnapshotController.Task owner;
}
