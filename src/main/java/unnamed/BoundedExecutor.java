/*
 * Caps how many tasks run at once on a wrapped executor and holds the rest in a FIFO queue.
 * execute either claims a slot under lock or enqueues the task. Each started task is wrapped in
 * ReleasingRunnable, whose completion calls onTaskComplete to pass the slot to the next queued
 * task or give it back.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class BoundedExecutor implements Executor {
    private final Executor executor;
    private final int maxConcurrency;
    private final Object lock;
    private int runningCount;
    private final ArrayDeque queue;

    public BoundedExecutor(Executor executor, int maxConcurrency) {
        executor.getClass();
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.executor = executor;
        this.maxConcurrency = maxConcurrency;
    }

    private final void runTask(Runnable task) {
        try {
            executor.execute(new ReleasingRunnable(task, this));
        } catch (Throwable t) {
            synchronized (lock) {
                runningCount--;
            }
            throw t;
        }
    }

    public final void onTaskComplete() {
        Runnable next;
        synchronized (lock) {
            // A queued task inherits the finishing task's slot, so runningCount only drops when
            // the queue is empty.
            next = (Runnable) queue.pollFirst();
            if (next == null) {
                runningCount--;
                return;
            }
        }
        try {
            runTask(next);
        } catch (Throwable t) {
            // runTask has already released the slot.
        }
    }

    public final void execute(Runnable command) {
        command.getClass();
        synchronized (lock) {
            if (runningCount >= maxConcurrency) {
                queue.addLast(command);
                return;
            }
            runningCount++;
        }
        runTask(command);
    }
}
