/*
 * Measures the app's webview data directory and starts eviction when its size exceeds a limit:
 * every profile but Default is deleted, then the profile cleanup callback runs, and then expiry
 * and logging callbacks are attached. Ticks ds_scs and ds_scc bracket the measurement, and ds_es
 * marks the start of eviction. Flow event 32 is logged whenever a caller is set, and event 33 only
 * when eviction starts. The limit is 500 MiB unless experiment flag 121548029 replaces it. A small
 * enough directory, or a path that cannot be resolved, yields an already-completed null future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class WebViewDataStoreCleanupTask implements bbfl {
    public WebViewDataStoreCleanupTask(WebViewDataStoreManager service) {
        this.service = service;
    }

    public final WebViewDataStoreManager service;

    @Override 
    public final ListenableFuture a() {
        WebViewDataStoreManager service2 = this.service;
        // Stays null unless the flag lookup below finds an entry, and that decides whether the
        // default limit is kept.
        ExperimentFlag experimentFlag = null;
        String canonicalPath;
        try {
            // The canonical form resolves symbolic links and relative segments before the path is
            // used as the root for sizeExcluding.
            File cacheDir = new File(service2.context.getDataDir(), "app_webview");
            canonicalPath = cacheDir.getCanonicalPath();
        } catch (IOException e) {
            Log.e("WebViewDataStoreManager", "Could not get canonical path for webview directory.", null);
            return Futures.immediateFuture(null);
        }
        WebViewTraceState loggingState = service2.loggingState;
        ScreenEvent sizeStartTick = new ScreenEvent("ds_scs");
        Optional optional = loggingState.latencyLogger;
        // Ticks are logged only when a latency logger exists; without one, every tick in this
        // method does nothing.
        if (true == optional.isPresent()) {
            Object logger = optional.get();
            String label = sizeStartTick.tickName;
            ((LatencyActionLogger) logger).logTick(label);
        }
        File file = new File(canonicalPath);
        // sizeExcluding starts with an empty HashSet, and its result is compared in bytes against
        // the limit below.
        long excluding = service2.sizeExcluding(file, canonicalPath, new HashSet<>());
        WebViewCaller caller = loggingState.clientInfo;
        // Flow logging needs clientInfo; when it is set, optionalClient must hold a value, because
        // get() is called without acting on isPresent().
        if (caller != null) {
            FlowEvent flowEvent = new FlowEvent(32, caller);
            Optional optional2 = loggingState.optionalClient;
            optional2.isPresent();
            WebViewCaller eventCaller = flowEvent.caller;
            EventLogger eventLogger = (EventLogger) optional2.get();
            LogEventKey eventKey = new LogEventKey(flowEvent.eventNumber - 1, 32);
            MiniAppEnvelopeBuilder builder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
            WebViewDetailsBuilder detailsBuilder = (WebViewDetailsBuilder) WebViewDetails.DEFAULT_INSTANCE.createBuilder();
            detailsBuilder.copyOnWrite();
            WebViewDetails details = (WebViewDetails) detailsBuilder.instance;
            details.caller = eventCaller.number;
            details.presenceBits |= 2;
            WebViewDetails builtDetails = (WebViewDetails) detailsBuilder.build();
            builder.copyOnWrite();
            MiniAppEnvelope miniAppEnvelope = (MiniAppEnvelope) builder.instance;
            builtDetails.getClass();
            miniAppEnvelope.webViewDetails = builtDetails;
            miniAppEnvelope.presenceBits |= 2097152;
            eventKey.overrideInfo = (MiniAppEnvelope) builder.build();
            eventLogger.logWithCachedToken(eventKey, G1FlowType.FLOW_TYPE_WEB_VIEW);
        }
        ScreenEvent sizeCompleteTick = new ScreenEvent("ds_scc");
        if (true == optional.isPresent()) {
            Object logger2 = optional.get();
            String label2 = sizeCompleteTick.tickName;
            ((LatencyActionLogger) logger2).logTick(label2);
        }
        FlagValues flagValues = service2.configStore;
        if (flagValues.midOffset + 5 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshot = flagValues.snapshot;
        // Size limit in MiB, overridable by an experiment flag
        long limitMb = 500;
        // Without a config snapshot, the 500 MiB default always applies.
        if (snapshot != null) {
            ExperimentFlagSet flagSet = snapshot.getConfig().experimentFlags;
            // A config that has no flag set falls back to the default flag set instead of failing
            // on null.
            if (flagSet == null) {
                flagSet = ExperimentFlagSet.DEFAULT_INSTANCE;
            }
            flagSet.getClass();
            ExperimentFlag found = (ExperimentFlag) flagSet.flags.get(121548029L);
            if (found != null) {
                experimentFlag = found;
            }
            // A present flag replaces the default even when its value is not a long: any valueCase
            // other than 2 gives a limit of 0, and then any nonzero size triggers eviction.
            if (experimentFlag != null) {
                limitMb = experimentFlag.valueCase == 2 ? ((Long) experimentFlag.value).longValue() : 0L;
            }
        }
        ListenableFuture future;
        // The limit is converted to bytes in long arithmetic because limitMb is long. With the
        // default, 1048576 * 500 = 524,288,000, so a 600 MiB directory (629,145,600 bytes) is
        // evicted and a directory of exactly 500 MiB is not.
        if (excluding > (1048576 * limitMb)) {
            WebViewCaller caller2 = loggingState.clientInfo;
            if (caller2 != null) {
                // Event 33 is logged only on the eviction path, after event 32 has already been
                // logged for the measurement.
                FlowEvent flowEvent2 = new FlowEvent(33, caller2);
                Optional optional3 = loggingState.optionalClient;
                optional3.isPresent();
                WebViewCaller eventCaller2 = flowEvent2.caller;
                EventLogger eventLogger2 = (EventLogger) optional3.get();
                LogEventKey eventKey2 = new LogEventKey(flowEvent2.eventNumber - 1, 32);
                MiniAppEnvelopeBuilder builder3 = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
                WebViewDetailsBuilder detailsBuilder2 = (WebViewDetailsBuilder) WebViewDetails.DEFAULT_INSTANCE.createBuilder();
                detailsBuilder2.copyOnWrite();
                WebViewDetails details2 = (WebViewDetails) detailsBuilder2.instance;
                details2.caller = eventCaller2.number;
                details2.presenceBits |= 2;
                WebViewDetails builtDetails2 = (WebViewDetails) detailsBuilder2.build();
                builder3.copyOnWrite();
                MiniAppEnvelope miniAppEnvelope2 = (MiniAppEnvelope) builder3.instance;
                builtDetails2.getClass();
                miniAppEnvelope2.webViewDetails = builtDetails2;
                miniAppEnvelope2.presenceBits |= 2097152;
                eventKey2.overrideInfo = (MiniAppEnvelope) builder3.build();
                eventLogger2.logWithCachedToken(eventKey2, G1FlowType.FLOW_TYPE_WEB_VIEW);
            }
            ScreenEvent evictTick = new ScreenEvent("ds_es");
            if (true == optional.isPresent()) {
                Object logger3 = optional.get();
                String label3 = evictTick.tickName;
                ((LatencyActionLogger) logger3).logTick(label3);
            }
            // Step one deletes every profile except Default on callbackExecutor.
            WebViewDefaultProfileTask defaultProfileTask = new WebViewDefaultProfileTask(service2);
            Executor executor = service2.callbackExecutor;
            long token = TaskWrapper.token;
            ThreadLocal configSupplier = TraceRegistry.current;
            TraceState traceState = (TraceState) configSupplier.get();
            TraceSpan currentSpan = traceState.currentSpan;
            // A missing or no-op current span is replaced by a new root span, so each wrapped task
            // runs under a real span; the same check is repeated before each wrapper below.
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                currentSpan = RootTrace.createRoot(traceState);
            }
            TaskCallable taskCallable = new TaskCallable(currentSpan, defaultProfileTask);
            bbix contextualizedRunnable = new bbix(taskCallable);
            // Executing the wrapper starts deletion at once, and the same wrapper then serves as
            // the input future for the next step.
            executor.execute(contextualizedRunnable);
            WebViewProfileCleanupCallback cleanupCallback = new WebViewProfileCleanupCallback(service2);
            Executor backgroundExecutor = service2.backgroundExecutor;
            TraceState traceState2 = (TraceState) configSupplier.get();
            TraceSpan currentSpan2 = traceState2.currentSpan;
            if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
                currentSpan2 = RootTrace.createRoot(traceState2);
            }
            ContextCallable3 cleanupCallable = new ContextCallable3(currentSpan2, cleanupCallback);
            int i = 0;
            // The cleanup callback runs on backgroundExecutor only after the deletion succeeds; a
            // failed deletion fails future without running the callback.
            ListenableFuture fallbackingFuture = Futures.transformAsync(contextualizedRunnable, cleanupCallable, backgroundExecutor);
            future = fallbackingFuture;
            backgroundExecutor.getClass();
            Executor directExecutor = MoreExecutors.directExecutor();
            // Only an executor other than the direct executor is wrapped by bbim.d together with the
            // task.
            ExpiryCallback expiryCallback = new ExpiryCallback(service2);
            TraceState traceState3 = (TraceState) configSupplier.get();
            TraceSpan currentSpan3 = traceState3.currentSpan;
            if (currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE) {
                currentSpan3 = RootTrace.createRoot(traceState3);
            }
            TracedFutureCallback expiryTask = new TracedFutureCallback(currentSpan3, expiryCallback);
            // Both callbacks watch the whole chain: the expiry callback runs on
            // backgroundExecutor, and the logging callback runs inline through directExecutor.
            Futures.addCallback(future, expiryTask, backgroundExecutor);
            LoggingEvictionCallback loggingEvictionCallback = new LoggingEvictionCallback();
            TraceState traceState4 = (TraceState) configSupplier.get();
            TraceSpan currentSpan4 = traceState4.currentSpan;
            if (currentSpan4 == null || currentSpan4 == NoopTrace.INSTANCE) {
                currentSpan4 = RootTrace.createRoot(traceState4);
            }
            TracedFutureCallback evictionTask = new TracedFutureCallback(currentSpan4, loggingEvictionCallback);
            Futures.addCallback(future, evictionTask, directExecutor);
        } else {
            // No eviction is needed, so an already-completed null future keeps the return type the
            // same on both paths.
            future = Futures.immediateFuture(null);
        }
        // The caller receives the chained cleanup future itself, so failures inside the added
        // callbacks do not change what it observes.
        return future;
    }
}
