/*
 * Cancels one scheduled transfer by id while holding the owner's lock. Its future is removed and
 * cancelled without interrupting a running task, and then a type 11 event naming the id is posted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelScheduledTask implements Runnable {
    public final RequestQueue2 owner;
    public final String taskId;

    public CancelScheduledTask(RequestQueue2 owner, String taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        String taskId = this.taskId;
        RequestQueue2 owner = this.owner;
        synchronized (owner.lock) {
            // Ids missing from scheduledIds are ignored, and scheduledIds itself is not changed
            // here.
            if (owner.scheduledIds.contains(taskId)) {
                ScheduledFuture future = (ScheduledFuture) owner.scheduledTasks.remove(taskId);
                if (future != null) {
                    future.cancel(false);
                }
                // The event is still posted when scheduledIds lists the id but scheduledTasks
                // holds no future for it.
                EventBuilder builder = TransferEvent2.newBuilder(11);
                ((EventBuilderImpl) builder).transferId = new TransferId(taskId);
                TransferEvent2 event = builder.build();
                owner.postEvent(event);
            }
        }
    }
}
