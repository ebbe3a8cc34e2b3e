package unnamed;

import java.util.concurrent.Future;

/**
 * Listener of a task computed from another future: once the task ends cancelled, the future it
 * was computed from is cancelled too, without interrupting it (the caller does not show whether
 * it should interrupt; false is this class's choice).
 */
public final class CancellationPropagator implements Runnable {
    private final Future task;
    private final Future source;

    public CancellationPropagator(Future task, Future source) {
        this.task = task;
        this.source = source;
    }

    @Override
    public final void run() {
        if (this.task.isCancelled()) {
            this.source.cancel(false);
        }
    }
}
