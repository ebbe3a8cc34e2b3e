/*
 * An InnerTubeService subclass that keeps the request tracker, player state holder, clock,
 * registry and app components, and offers a static helper that turns a finished service call into
 * an AsyncValue. The helper finishes the request's parser and hands the ResultHolder to its
 * listener. It then yields a JustValue of the PlayerResponseModel, or EmptyValue.instance when the
 * future was cancelled.
 */
package unnamed;


import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.net.PlayerService$LazyRequestHistoryCache;

import j$.time.Duration;

import java.util.concurrent.CancellationException;

import javax.inject.Provider;

public final class PlayerLoader2 extends InnerTubeService {

    public static final int initMarker;
    public final PlaybackRequestFactory requestTracker;
    public final PlayerStateHolder responseCache;
    public final TimeSource clock;
    public final ProtoRegistryBase registry;
    public final AppComponents appComponents;

    static {
        initMarker = 0;
        Duration.ofSeconds(10L);
    }

    public PlayerLoader2(
            final ProtoFetcher fetcher,
            final PlaybackRequestFactory requestTracker,
            final PlayerStateHolder playerStateHolder,
            final Provider provider,
            final TimeSource clock,
            final ProtoRegistryBase registry,
            final AppComponents appComponents) {
        // The StreamChannel is resolved from the provider once, at construction, and passed to
        // InnerTubeService together with the fetcher.
        super(fetcher, (StreamChannel) provider.get());
        this.requestTracker = requestTracker;
        this.responseCache = playerStateHolder;
        // getClass() makes a null clock fail with NullPointerException here rather than at first
        // use.
        clock.getClass();
        this.clock = clock;
        this.registry = registry;
        this.appComponents = appComponents;
        final int c = PlayerService$LazyRequestHistoryCache.c;
    }

    /**
     * The request must be a ProtoResponse, or the casts throw ClassCastException. The listener is
     * notified before the future is checked, so it runs even for cancelled calls.
     */
    static bvkf access$000(final InnerTubeRequest innerTubeRequest, final ServiceFuture serviceFuture, final ResultHolder resultHolder) {
        final ThreadStateHolder holder = ThreadState.holder;
        final ThreadState first = holder.first;
        final ThreadState second = holder.second;
        final ProtoParser parser = ((ProtoResponse) innerTubeRequest).parser;
        parser.finish();
        ((ProtoResponse) innerTubeRequest).listener.onResponse(resultHolder);
        // A cancellation that lands between isCancelled and get surfaces as CancellationException
        // and also ends in the empty value; a null response model throws NullPointerException at
        // getClass().
        if (!serviceFuture.isCancelled()) {
            try {
                final PlayerResponseModel playerResponseModel = (PlayerResponseModel) serviceFuture.get();
                playerResponseModel.getClass();
                final AsyncValue response = new JustValue(playerResponseModel);
                final Scheduler3 assemblyHook = ErrorReporter6.maybeAssemblyHook;
                return response;
            } catch (CancellationException ex) {
            }
        }
        final AsyncValue empty = EmptyValue.instance;
        final Scheduler3 assemblyHook2 = ErrorReporter6.maybeAssemblyHook;
        return empty;
    }
}
