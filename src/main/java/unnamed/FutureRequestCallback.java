/*
 * Bridges a request's outcome into a SettableFuture: status 1 sets the future to the response, and
 * any other status sets the TrafficException from the response's error. The constructor registers
 * a CancelPropagationRunnable, so cancelling the future also cancels any UrlRequest attached by
 * then. isCanceled reports true if either the request or the future is cancelled.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.UrlRequest;

final class FutureRequestCallback implements RequestDeliveryCallback {
    private final SettableFuture future;
    private final TrafficRequest request;
    /**
     * Starts out holding null and is filled by attachUrlRequest; the cancel listener reads it only
     * when it runs, so a UrlRequest attached after the future was cancelled is not cancelled by
     * that listener.
     */
    public final AtomicReference urlRequest;

    public FutureRequestCallback(SettableFuture future, TrafficRequest request) {
        this.future = future;
        request.getClass();
        this.request = request;
        this.urlRequest = new AtomicReference(null);
        // directExecutor runs the listener on whichever thread completes or cancels the future.
        future.addListener(
                new CancelPropagationRunnable(this, future),
                MoreExecutors.directExecutor());
    }

    @Override
    public final void deliverResponse(TrafficRequest request, TrafficResponse response) {
        SettableFuture future = this.future;
        // A response arriving after cancellation is dropped, since a cancelled future cannot be
        // set.
        if (!future.isCancelled()) {
            if (response.getStatusCode() == 1) { // SUCCESS
                future.set(response);
            } else {
                future.setException(response.getError().getError());
            }
        }
    }

    @Override
    public final void attachUrlRequest(UrlRequest urlRequest) {
        this.urlRequest.set(urlRequest);
    }

    @Override
    public final boolean isCanceled() {
        return this.request.isCanceled() || this.future.isCancelled();
    }

    @Override
    public final void cancel() {
        SettableFuture future = this.future;
        if (!future.isCancelled()) {
            // Cancelling the future triggers the listener, which cancels the attached UrlRequest
            // before the request itself is cancelled on the next line.
            future.cancel(true);
        }
        this.request.cancel();
    }
}
