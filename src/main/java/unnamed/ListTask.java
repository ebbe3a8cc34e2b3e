/*
 * A run deletes the given actions from the queue, then processes the same list with a null second
 * argument, and only then asks the worker to schedule itself if idle. When the queue has no
 * handler holder, that last step is skipped.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;

/** Runs a batch of actions through the queue and wakes the worker if there is one. */
public final class ListTask implements Runnable {
    public final ActionQueue queue;
    public final List actions;

    public ListTask(ActionQueue queue, List actions) {
        this.queue = queue;
        this.actions = actions;
    }

    @Override
    public final void run() {
        List scheduled = this.actions;
        Collection$_EL.stream(scheduled)
                .map(new ActionFormatter()).collect(ActionCollectors.TO_LIST);
        ActionQueue q = this.queue;
        q.deleteActions(scheduled);
        q.processActions(scheduled, null);
        if (q.handlerHolder != null) {
            ((ActionWorker) q.handlerHolder.handler.workerProvider.get())
                    .scheduleIfIdle();
        }
    }
}
