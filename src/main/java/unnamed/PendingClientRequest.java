/*
 * Runs a client request as a pending result. run first has every client listener prepare, unless
 * notifyListeners is set, and then calls the subclass's execute while holding the shared manager
 * lock. A PendingTaskException from execute becomes an ErrorStatusResult with status code 2100.
 * Otherwise the result is set later from outside, for example by a RequestStatusForwarder stored
 * in callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class PendingClientRequest extends BasePendingResult {
    public RequestEventListener callback;
    final MediaClientHolder manager;
    // When true, listeners are not notified before execution.
    private final boolean notifyListeners;

    public PendingClientRequest(MediaClientHolder mediaClientImpl, boolean notifyListeners) {
        super((ResultHandler) null);
        this.manager = mediaClientImpl;
        this.notifyListeners = notifyListeners;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new ErrorStatusResult(status);
    }

    public final void run() {
        if (!this.notifyListeners) {
            MediaClientHolder manager = this.manager;
            for (ClientListener clientListener : manager.clientListeners) {
                clientListener.prepare();
            }
            // Queue listeners are iterated without being notified.
            for (QueueListener queueListener : manager.queueListeners) {
            }
        }
        try {
            // Holding manager.lock means that execute calls of requests sharing this holder never
            // overlap.
            synchronized (this.manager.lock) {
                execute();
            }
        } catch (PendingTaskException e) {
            Status status = new Status(2100, null, null, null);
            setResult(
                new ErrorStatusResult(status));
        }
    }

    public abstract void execute() throws PendingTaskException;
}
