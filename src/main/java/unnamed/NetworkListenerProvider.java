/*
 * Builds a NetworkListener from the Context, clock, Handler, playback request and the
 * NetworkStateMonitor bound in a DelegatingProvider slot. It throws IllegalStateException when
 * that slot has no delegate.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class NetworkListenerProvider implements Provider2 {
    private final InjectProvider contextHolder;
    private final InjectProvider clockProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider playbackRequestProvider;
    private final InjectProvider networkStateSlot;

    public NetworkListenerProvider(InjectProvider contextHolder, InjectProvider clockProvider, InjectProvider handlerProvider, InjectProvider playbackRequestProvider, InjectProvider networkStateSlot) {
        this.contextHolder = contextHolder;
        this.clockProvider = clockProvider;
        this.handlerProvider = handlerProvider;
        this.playbackRequestProvider = playbackRequestProvider;
        this.networkStateSlot = networkStateSlot;
    }

    @Override
    public final NetworkListener get() {
        // The Context is read from the holder's fields rather than through a get() call.
        Context context = ((bufy) this.contextHolder).a.a;
        TimeSource clock3 = (TimeSource) this.clockProvider.get();
        Handler handler = (Handler) this.handlerProvider.get();
        PlaybackRequest playbackRequest = (PlaybackRequest) this.playbackRequestProvider.get();
        InjectProvider networkStateBinding = ((DelegatingProvider) this.networkStateSlot).delegate;
        // The other four dependencies are resolved before this check, so their providers run even
        // when it fails.
        if (networkStateBinding != null) {
            // The constructor takes the request before the Handler, the reverse of the order in
            // which they were fetched.
            return new NetworkListener(context, clock3, playbackRequest, handler, (NetworkStateMonitor) networkStateBinding.get());
        }
        throw new IllegalStateException();
    }
}
