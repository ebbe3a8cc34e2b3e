/*
 * Adapts a CombinedWatchProtoRequest to RequestExecutor: onStart and onStop are forwarded to the
 * requestBuilder of the built request, isActive always reports true, and parseAsync always throws.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class RequestQueueAdapter implements RequestExecutor {
    final CombinedWatchProtoRequest request;

    public RequestQueueAdapter(CombinedWatchProtoRequest innertubeProtoRequest) {
        this.request = innertubeProtoRequest;
    }

    /**
     * The cast requires the built request to be a DefaultInnerTubeRequest; any other type fails
     * with ClassCastException.
     */
    @Override
    public final void onStart() {
        ((DefaultInnerTubeRequest) this.request.built).requestBuilder.onStart();
    }

    @Override
    public final void onStop() {
        ((DefaultInnerTubeRequest) this.request.built).requestBuilder.onStop();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * Parsing through this adapter is rejected outright, so callers must not route responses here.
     */
    @Override
    public final ListenableFuture parseAsync(Executor executor, RawResponse networkResponse) {
        throw new IllegalStateException("requestQueueV2 should not parseNetworkResponse from InnertubeRequest");
    }
}
