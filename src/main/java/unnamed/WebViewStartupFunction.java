/*
 * AsyncFunction that runs after a profile is loaded or created. It logs flow event 25 and tick
 * ds_cc, and then, if a profile came back, runs PutEntryTransform with "shared" and the profile's
 * name through the account session, returning a future that yields that same profile. With no
 * profile, it logs flow event 27 and completes with null. When evx.f.d() is false for a non-null
 * profile, it throws UnsupportedOperationException instead of returning a future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class WebViewStartupFunction implements AsyncFunction {
    public WebViewStartupFunction(WebViewDataStoreManager service) {
        this.service = service;
    }

    public final WebViewDataStoreManager service;

    @Override 
    public final ListenableFuture apply(Object obj) {
        ListenableFuture immediateFuture;
        // A null input takes the else branch below, and any other value takes the write path.
        evj current = (evj) obj;
        WebViewDataStoreManager service = this.service;
        WebViewTraceState loggingState = service.loggingState;
        WebViewCaller caller = loggingState.clientInfo;
        // Event 25 is logged on every call that has a caller set, before the outcome is known;
        // optionalClient must then hold a value, because get() is not guarded.
        if (caller != null) {
            FlowEvent flowEvent = new FlowEvent(25, caller);
            Optional optional = loggingState.optionalClient;
            optional.isPresent();
            WebViewCaller eventCaller = flowEvent.caller;
            EventLogger eventLogger = (EventLogger) optional.get();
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
        Optional optional2 = loggingState.latencyLogger;
        ScreenEvent completeTick = new ScreenEvent("ds_cc");
        // Tick ds_cc is logged on both outcomes.
        if (true == optional2.isPresent()) {
            Object logger = optional2.get();
            String label = completeTick.tickName;
            ((LatencyActionLogger) logger).logTick(label);
        }
        if (current != null) {
            DataStoreOperation operation = service.operation;
            // The write is attempted only when evx.f.d() is true; otherwise the exception escapes
            // apply, and a chaining transformAsync turns it into a failed future.
            if (evx.f.d()) {
                String profileName = current.b;
                PutEntryTransform putTransform = new PutEntryTransform("shared", profileName);
                // The operation must be a SharedFutureSupplier for this cast to succeed.
                AccountSession session = ((SharedFutureSupplier) operation).source;
                BoundFunction boundFunction = new BoundFunction(session, putTransform);
                bbgu dispatcher = session.dispatcher;
                Executor directExecutor = MoreExecutors.directExecutor();
                ListenableFuture putFuture = dispatcher.a(boundFunction, directExecutor);
                NullMapFunction nullMap = new NullMapFunction();
                long token = TaskWrapper.token;
                ThreadLocal configSupplier = TraceRegistry.current;
                TraceState traceState = (TraceState) configSupplier.get();
                TraceSpan currentSpan = traceState.currentSpan;
                // A null or no-op span is replaced by a new root span before each mapping is
                // wrapped.
                if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                    currentSpan = RootTrace.createRoot(traceState);
                }
                ContextPropagatingCallback nullMapCallback = new ContextPropagatingCallback(currentSpan, nullMap);
                int i = 0;
                // The write's result is mapped to null and then to current, so the returned future
                // yields the profile only after the write succeeds, and a failed write fails it.
                ListenableFuture mappedFuture = Futures.transform(putFuture, nullMapCallback, directExecutor);
                WebViewPassThroughMapper passThroughMapper = new WebViewPassThroughMapper(current);
                TraceState traceState2 = (TraceState) configSupplier.get();
                TraceSpan currentSpan2 = traceState2.currentSpan;
                if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
                    currentSpan2 = RootTrace.createRoot(traceState2);
                }
                ContextPropagatingCallback passThroughCallback = new ContextPropagatingCallback(currentSpan2, passThroughMapper);
                ListenableFuture resultFuture = Futures.transform(mappedFuture, passThroughCallback, directExecutor);
                immediateFuture = resultFuture;
            } else {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
        } else {
            // Flow event 27 is logged in addition to event 25 above, and only when no profile was
            // produced.
            WebViewCaller caller2 = loggingState.clientInfo;
            if (caller2 != null) {
                FlowEvent flowEvent2 = new FlowEvent(27, caller2);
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
            // A completed null future lets the chain finish normally without a profile.
            immediateFuture = Futures.immediateFuture(null);
        }
        return immediateFuture;
    }
}
