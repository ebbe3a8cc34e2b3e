package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds actions queued against an owner until the owner is ready; runPendingActions runs them in
 * order on the calling (main) thread. Once flushed, later actions run at once.
 */
public final class PendingActionQueue {
    public final ReadyCheck readyCheck;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean flushed;

    public PendingActionQueue(ReadyCheck readyCheck) {
        this.readyCheck = readyCheck;
    }

    public final void enqueue(Runnable action) {
        if (flushed && MainThread.isMainThread(Thread.currentThread())) {
            action.run();
            return;
        }
        pending.add(action);
    }

    public final void runPendingActions() {
        flushed = true;
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }
}
