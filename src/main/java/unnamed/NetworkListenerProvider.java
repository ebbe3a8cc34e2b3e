package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Builds a NetworkListener. Context, clock, handler and request are resolved before the
 * network-state slot is checked, so those providers run even when it then throws.
 */
public final class NetworkListenerProvider implements Provider2 {
    private final Binding contextHolder;
    private final Binding clockProvider;
    private final Binding handlerProvider;
    private final Binding playbackRequestProvider;
    private final Binding networkStateSlot;

    public NetworkListenerProvider(Binding contextHolder, Binding clockProvider, Binding handlerProvider, Binding playbackRequestProvider, Binding networkStateSlot) {
        this.contextHolder = contextHolder;
        this.clockProvider = clockProvider;
        this.handlerProvider = handlerProvider;
        this.playbackRequestProvider = playbackRequestProvider;
        this.networkStateSlot = networkStateSlot;
    }

    @Override
    public final NetworkListener get() {
        Context context = ((ContextHolder) this.contextHolder).holder.context;
        Clock3 clock3 = (Clock3) this.clockProvider.get();
        Handler handler = (Handler) this.handlerProvider.get();
        PlaybackRequest playbackRequest = (PlaybackRequest) this.playbackRequestProvider.get();
        Binding networkStateBinding = ((DelegateHolder) this.networkStateSlot).delegate;
        if (networkStateBinding != null) {
            // The argument order differs from the field order: the request comes before the
            // handler.
            return new NetworkListener(context, clock3, playbackRequest, handler, (NetworkStateMonitor) networkStateBinding.get());
        }
        throw new IllegalStateException();
    }
}
