package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Schedules a task with a priority, as EventSource's constructor does (EventSource's own name for
 * it was TaskScheduler, a name the tree gives to the tag-keyed background task scheduler). The
 * task is posted to the main thread; the priority is kept for readers but orders nothing.
 * Inferred from EventSource, its only caller; no body appears in the tree.
 */
public final class EventSourceTaskScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EventSourceTaskScheduler() {}

    public static void schedule(int priority, Runnable task) {
        MAIN.post(task);
    }
}
