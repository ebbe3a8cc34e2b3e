/*
 * Captures a queue and one action so that removeAction runs later, on whatever thread executes
 * this Runnable.
 */
package unnamed;

/** Removes an action from the queue. */
public final class RemoveTask implements Runnable {
    public final ActionQueue queue;
    public final QueuedAction action;

    public RemoveTask(ActionQueue queue, QueuedAction action) {
        this.queue = queue;
        this.action = action;
    }

    @Override
    public final void run() {
        int workerState = ActionWorker.state;
        this.queue.removeAction(this.action);
    }
}
