/*
 * Adapts an InnerTubeRequest to the RequestExecutor interface, forwarding start and stop to the
 * request's builder and handing response parsing back to the request itself.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Parsing is always non-streaming: false is passed to parseNetworkResponseAsync. isActive()
 * reports false.
 */
public final class NetworkResponseAdapter implements RequestExecutor {

    final InnerTubeRequest delegate;
    public NetworkResponseAdapter(InnerTubeRequest delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        // The cast assumes the delegate is a PlayerInnerTubeRequest; any other type throws
        // ClassCastException here.
        InnerTubeRequest delegateFinal = delegate;
        ((PlayerInnerTubeRequest) delegateFinal).requestBuilder.release();
    }

    @Override
    public final void onStop() {
        // Uses the same cast as onStart, but marks the builder ended instead of releasing it.
        InnerTubeRequest delegateFinal = delegate;
        ((PlayerInnerTubeRequest) delegateFinal).requestBuilder.markEnded();
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final ListenableFuture parseAsync(Executor executor, RawResponse responseStream) {
        return this.delegate.parseNetworkResponseAsync(executor, responseStream, false);
    }
}
