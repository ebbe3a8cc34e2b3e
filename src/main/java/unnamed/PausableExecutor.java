/*
 * Runs tasks on a wrapped executor unless paused, in which case they are added to pendingTasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PausableExecutor implements Executor {
    private final Executor executor;
    private final Object lock = new Object();
    private volatile boolean paused;
    private final List pendingTasks = new ArrayList();

    public PausableExecutor(Executor executor, boolean startPaused) {
        this.executor = executor;
        this.paused = startPaused;
    }

    public final void execute(Runnable command) {
        // The volatile read skips the lock when not paused; the second check under the lock
        // decides between queuing and running.
        if (paused) {
            synchronized (lock) {
                if (paused) {
                    pendingTasks.add(command);
                } else {
                    executor.execute(command);
                }
            }
        } else {
            executor.execute(command);
        }
    }
}
