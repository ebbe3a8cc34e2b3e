package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Parsing is always non-streaming: false is passed to parseNetworkResponseAsync, matching
 * supportsStreaming().
 */
public final class NetworkResponseAdapter implements ResponseAdapter {

    final InnerTubeRequest delegate;
    public NetworkResponseAdapter(InnerTubeRequest delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onRequestStart() {
        // Casting throws ClassCastException unless the delegate is a PlayerInnerTubeRequest.
        InnerTubeRequest delegateFinal = delegate;
        ((PlayerInnerTubeRequest) delegateFinal).requestBuilder.release();
    }

    @Override
    public final void onRequestEnd() {
        InnerTubeRequest delegateFinal = delegate;
        ((PlayerInnerTubeRequest) delegateFinal).requestBuilder.markEnded();
    }

    @Override
    public final boolean supportsStreaming() {
        return false;
    }

    @Override
    public final ListenableFuture parseResponseAsync(Executor executor, RawResponse responseStream) {
        return this.delegate.parseNetworkResponseAsync(executor, responseStream, false);
    }
}
