package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Listener added to a future: once the future is done, hands its value to the callback's
 * onSuccess, or the failure (the cause of an ExecutionException) to onFailure.
 */
public final class FutureResultListener implements Runnable {
    private final Future future;
    private final FutureCallback callback;

    public FutureResultListener(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
