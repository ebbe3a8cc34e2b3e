/*
 * AsyncFunction that takes a profile name and either loads that profile or creates a new one. A
 * non-empty name logs flow event 24, runs WebViewDataStoreTask for it on callbackExecutor and
 * returns that task. A null or empty name generates a random UUID, logs tick ds_cs and flow event
 * 43, runs WebViewLoadFallbackTask with the UUID, and chains WebViewStartupFunction on the
 * background executor. Tick ds_mlc is logged on both paths before the branch.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.UUID;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Holds only the manager; loggingState and the executors are read from it on every call, so one
 * instance can serve repeated calls.
 */
public final class WebViewProfileSetter implements AsyncFunction {
    public WebViewProfileSetter(WebViewDataStoreManager service) {
        this.service = service;
    }

    public final WebViewDataStoreManager service;

    @Override 
    public final ListenableFuture apply(Object obj) {
        ListenableFuture task;
        String profileName = (String) obj;
        ScreenEvent lookupTick = new ScreenEvent("ds_mlc");
        WebViewDataStoreManager service2 = this.service;
        WebViewTraceState loggingState = service2.loggingState;
        Optional optional = loggingState.latencyLogger;
        // The tick is skipped when no latency logger was created.
        if (true == optional.isPresent()) {
            Object logger = optional.get();
            String label = lookupTick.tickName;
            ((LatencyActionLogger) logger).logTick(label);
        }
        // Null and empty names take the same path: both lead to the create branch, so "" produces
        // a new profile with a UUID name rather than a lookup of an empty name.
        if (profileName != null && !profileName.isEmpty()) {
            WebViewCaller caller = loggingState.clientInfo;
            // When a caller is set, optionalClient must hold a value, because get() follows an
            // isPresent() whose result is ignored.
            if (caller != null) {
                FlowEvent flowEvent = new FlowEvent(24, caller);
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
            WebViewDataStoreTask dataStoreTask = new WebViewDataStoreTask(service2, profileName);
            // Lookup work goes to callbackExecutor, while the create path later moves the startup
            // step onto backgroundExecutor.
            Executor executor = service2.callbackExecutor;
            long token = TaskWrapper.token;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan currentSpan = traceState.currentSpan;
            // A null or no-op span is replaced by a new root span, so the task has a real trace
            // parent.
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                currentSpan = RootTrace.createRoot(traceState);
            }
            TaskCallable taskCallable = new TaskCallable(currentSpan, dataStoreTask);
            bbix existingTask = new bbix(taskCallable);
            // The wrapper is executed before it is returned, so the work starts at once and the
            // caller receives this same object as its future.
            executor.execute(existingTask);
            task = existingTask;
        } else {
            // A random UUID keeps the new profile name distinct from earlier ones with
            // overwhelming probability.
            String uuid = UUID.randomUUID().toString();
            ScreenEvent createTick = new ScreenEvent("ds_cs");
            if (true == optional.isPresent()) {
                Object logger2 = optional.get();
                String label2 = createTick.tickName;
                ((LatencyActionLogger) logger2).logTick(label2);
            }
            WebViewCaller caller2 = loggingState.clientInfo;
            if (caller2 != null) {
                FlowEvent flowEvent2 = new FlowEvent(43, caller2);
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
            // The fallback task receives the generated UUID, not the null or empty input name.
            WebViewLoadFallbackTask fallbackTask = new WebViewLoadFallbackTask(service2, uuid);
            Executor executor2 = service2.callbackExecutor;
            long token2 = TaskWrapper.token;
            ThreadLocal configSupplier = TraceRegistry.current;
            TraceState traceState2 = (TraceState) configSupplier.get();
            TraceSpan currentSpan2 = traceState2.currentSpan;
            if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
                currentSpan2 = RootTrace.createRoot(traceState2);
            }
            TaskCallable taskCallable2 = new TaskCallable(currentSpan2, fallbackTask);
            bbix task2 = new bbix(taskCallable2);
            // task2 is started here, so the startup function below only waits for it and does not
            // trigger it.
            executor2.execute(task2);
            WebViewStartupFunction startupFunction = new WebViewStartupFunction(service2);
            Executor backgroundExecutor = service2.backgroundExecutor;
            TraceState traceState3 = (TraceState) configSupplier.get();
            TraceSpan currentSpan3 = traceState3.currentSpan;
            if (currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE) {
                currentSpan3 = RootTrace.createRoot(traceState3);
            }
            ContextCallable3 startupCallable = new ContextCallable3(currentSpan3, startupFunction);
            int i = 0;
            // WebViewStartupFunction runs on backgroundExecutor only after task2 succeeds and
            // receives task2's result; if task2 fails, the function is skipped and the returned
            // future fails.
            ListenableFuture fallbackingFuture = Futures.transformAsync(task2, startupCallable, backgroundExecutor);
            backgroundExecutor.getClass();
            // Only an executor other than the direct executor is wrapped by bbim.d together with the
            // task; the direct executor is used unwrapped.
            // Returns early, so the shared return below serves only the named path.
            return fallbackingFuture;
        }
        return task;
    }
}
