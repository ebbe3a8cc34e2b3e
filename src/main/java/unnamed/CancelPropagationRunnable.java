/*
 * Runs as a listener when the future completes: if the future was cancelled and a UrlRequest has
 * already been attached to the callback, it cancels that network request.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import org.chromium.net.UrlRequest;

public final class CancelPropagationRunnable implements Runnable {

    public final FutureRequestCallback callback;
    public final SettableFuture future;

    public CancelPropagationRunnable(FutureRequestCallback callback, SettableFuture future) {
        this.callback = callback;
        this.future = future;
    }

    @Override
    public final void run() {
        if (this.future.isCancelled() && this.callback.urlRequest.get() != null) {
            ((UrlRequest) this.callback.urlRequest.get()).cancel();
        }
    }
}
