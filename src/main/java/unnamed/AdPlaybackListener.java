/*
 * On each non-forecasting player ad, records the current clock time as the last ad timestamp in
 * the AdTimestampStore taken from the provider. The value is set in memory as an already-completed
 * future and is also persisted through the store's data store. That update future gets a logging
 * callback bound to the current trace span.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AdPlaybackListener implements PlayerAdListener {
    private final Provider adStateProvider;
    private final TimeSource clock;

    public AdPlaybackListener(Provider adStateProvider, TimeSource clock) {
        this.adStateProvider = adStateProvider;
        this.clock = clock;
    }

    @Override
    public final void onPlayerAd(PlayerAd playerAd) {
        // ForecastingAd instances return at once, leaving both the in-memory and the stored
        // timestamp as they were.
        if (!(playerAd instanceof ForecastingAd)) {
            AdTimestampStore store = (AdTimestampStore) this.adStateProvider.get();
            long toEpochMilli = this.clock.now().toEpochMilli();
            Long timestamp = toEpochMilli;
            // The in-memory future is replaced before the persistent update starts, so readers of
            // lastTimestampFuture see the new time even while that write is pending or if it
            // fails.
            store.lastTimestampFuture = Futures.immediateFuture(timestamp);
            ListenableFuture future = store.dataStore.update(new AdTimestampUpdate(toEpochMilli));
            AdStateUpdateCallback updateCallback = new AdStateUpdateCallback();
            Executor backgroundExecutor = AdExecutors.backgroundExecutor;
            Executor sameThreadExecutor = MoreExecutors.directExecutor();
            CallbackPolicy callbackPolicy = AdExecutors.callbackPolicy;
            // The update callback is wrapped for logging under the shared callback policy, and is
            // then wrapped again with the trace span chosen below.
            LoggingCallback loggingCallback = new LoggingCallback(callbackPolicy, null, updateCallback);
            SeverityPair severities = Severity.DEFAULT_PAIR;
            Severity primary = severities.primary;
            Severity secondary = severities.secondary;
            long traceToken = TraceWrapping.traceToken;
            // Attach the callback to the current trace span, capturing a new one if none is active.
            TraceState traceContext = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceContext.currentSpan;
            TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(span, loggingCallback);
            // With the direct executor the callback runs on the thread that completes the update
            // future, or immediately on this thread if the future is already done.
            Futures.addCallback(future, tracedCallback, sameThreadExecutor);
        }
    }
}
