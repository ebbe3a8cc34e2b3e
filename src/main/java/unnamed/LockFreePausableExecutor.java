/*
 * Forwards each task to a wrapped executor at once, or, while the paused flag is set, adds it to a
 * concurrent queue.
 */
package unnamed;

import android.util.Log;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LockFreePausableExecutor implements Executor {
    private final Executor executor;
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final Queue queue = new ConcurrentLinkedQueue();

    public LockFreePausableExecutor(Executor executor) {
        this.executor = executor;
    }

    public final void execute(Runnable command) {
        command.getClass();
        if (paused.get()) {
            queue.add(command);
            // Resumed while enqueueing: drain the deferred tasks ourselves.
            if (!paused.get()) {
                Runnable command2;
                while ((command2 = (Runnable) queue.poll()) != null) {
                    try {
                        executor.execute(command2);
                    } catch (Throwable t) {
                        Log.e("LockFreePausableExecutor", "Error executing deferred task", t);
                    }
                }
            }
        } else {
            executor.execute(command);
        }
    }
}
