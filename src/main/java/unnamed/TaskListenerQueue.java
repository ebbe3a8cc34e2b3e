package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The listeners waiting on one {@link ResultTask}. They are queued until the task completes; each
 * dispatch then hands every queued listener the task, on the listener's own executor. A listener
 * added after completion is run by the next dispatch, which the task triggers at once.
 */
public final class TaskListenerQueue {
    private final Object lock = new Object();
    private Queue<Runnable> pending;
    private boolean flushing;

    /** Queues one listener call; it runs on the next dispatch. */
    public final void add(Runnable listenerCall) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque<>();
            }
            pending.add(listenerCall);
        }
    }

    /**
     * Runs the queued listener calls in the order they were added. A dispatch already under way
     * picks up calls added meanwhile, so a nested dispatch returns at once.
     */
    public final void dispatch(ResultTask task) {
        synchronized (lock) {
            if (pending == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            Runnable call;
            synchronized (lock) {
                call = pending.poll();
                if (call == null) {
                    flushing = false;
                    return;
                }
            }
            call.run();
        }
    }
}
