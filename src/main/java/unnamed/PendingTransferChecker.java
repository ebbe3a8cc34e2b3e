/*
 * Decides, under the queue's lock, whether the transfer service may shut down. If no pending
 * future is outstanding, no tasks are running or scheduled and keepRunning is off, it submits a
 * ServiceShutdownTask to the marker's executor. That task is told whether the queue never started
 * and whether the state source is inactive.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingTransferChecker implements Runnable {
    public final RequestQueue2 owner;

    public PendingTransferChecker(RequestQueue2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RequestQueue2 queue = owner;
        synchronized (queue.lock) {
            ListenableFuture future = queue.pendingFuture;
            if (future == null || future.isDone()) {
                int count;
                // The inner lock is the same object already held, and Java monitors are reentrant,
                // so this acquisition cannot block.
                synchronized (queue.lock) {
                    count = queue.runningTasks.size() + queue.scheduledTasks.size();
                }
                // Example: 0 running and 1 scheduled gives count 1, so nothing is submitted; 0 and
                // 0 with keepRunning false submits the shutdown task.
                if (count <= 0 && !queue.keepRunning) {
                    TransferMarker marker = queue.marker;
                    boolean notStarted = !queue.started;
                    boolean inactive = !queue.stateSource.isActive();
                    ((TransferExecutorContext) marker).executor.execute(TaskWrapper.wrap(new ServiceShutdownTask((TransferExecutorContext) marker, notStarted, inactive)));
                }
            }
        }
    }
}
