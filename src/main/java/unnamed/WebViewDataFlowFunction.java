/*
 * Handles the ProfileInfo produced when a new data store profile is created. It logs a client
 * event and ticks "ds_cc"; then, for a non-null profile, it writes an entry mapping this
 * function's key to the profile name through the manager's operation and returns the same
 * ProfileInfo once the write finishes. A null profile is logged with a separate event and yields a
 * completed null future. When the WebView feature check fails, it throws
 * UnsupportedOperationException instead of writing.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class WebViewDataFlowFunction implements AsyncFunction {
    public final WebViewDataStoreManager manager;
    /**
     * Entry key for the write; DataStoreSetupFunction passes its own key here.
     */
    public final String key;
    
    public WebViewDataFlowFunction(WebViewDataStoreManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }
    
    @Override
    public final ListenableFuture apply(Object obj) {
        ProfileInfo profileInfo = (ProfileInfo)obj;
        WebViewDataStoreManager manager = this.manager;
        WebViewTraceState loggingState = manager.loggingState;
        ClientEvent clientEvent = loggingState.clientInfo;
        // The event with descriptor code 25 is sent only if clientInfo is set, and then
        // optionalClient must be present or get() throws NoSuchElementException.
        if (clientEvent != null) {
            Optional optional = loggingState.optionalClient;
            EventDescriptor descriptor = new EventDescriptor(25, clientEvent);
            optional.isPresent();
            int tier = descriptor.eventType - 1;
            ClientEvent event = descriptor.clientEvent;
            EventLogger logger = (EventLogger)optional.get();
            LogEventKey logKey = new LogEventKey(tier, 32);
            MiniAppEnvelopeBuilder envelopeBuilder = (MiniAppEnvelopeBuilder)MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
            DataBuilder dataBuilder = (DataBuilder)DataProto.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite gives the builder a private instance before eventType_ and presence bit
            // 2 are written.
            dataBuilder.copyOnWrite();
            DataProto dataProto = (DataProto)dataBuilder.instance;
            dataProto.eventType_ = event.number;
            dataProto.bitField0_ |= 2;
            DataProto dataProtoMsg = (DataProto)dataBuilder.build();
            envelopeBuilder.copyOnWrite();
            MiniAppEnvelope envelope = (MiniAppEnvelope)envelopeBuilder.instance;
            dataProtoMsg.getClass();
            envelope.data_ = dataProtoMsg;
            // Bit 21 (2097152) marks the envelope's data_ as present.
            envelope.bitField0_ |= 1 << 21;
            MiniAppEnvelope envelopeMsg = (MiniAppEnvelope)envelopeBuilder.build();
            logKey.overrideInfo = envelopeMsg;
            logger.logWithCachedToken(logKey, FlowType.FLOW_TYPE_WEB_VIEW);
        }
        // "ds_cc" is ticked for both null and non-null profiles, after the first event.
        Optional latencyLogger = loggingState.latencyLogger;
        ActionName actionName = new ActionName("ds_cc");
        if (true == latencyLogger.isPresent()) {
            Object loggerObj = latencyLogger.get();
            String actionNameStr = actionName.name;
            ((LatencyActionLogger)loggerObj).logTick(actionNameStr);
        }
        
        ListenableFuture result;
        // Example: a ProfileInfo named p1 with key k writes k to p1, and the returned future
        // yields that same ProfileInfo.
        if (profileInfo != null) {
            DataStoreOperation operation = manager.operation;
            // The feature check runs before any write; an unsupported WebView throws from apply
            // itself rather than returning a failed future.
            boolean featureSupported = WebViewFeatureSet.feature.isSupported();
            if (featureSupported) {
                String keyStr = this.key;
                String valueStr = profileInfo.profileName;
                PutEntryTransform transform = new PutEntryTransform(keyStr, valueStr);
                // operation must be a DataStoreOperationImpl; its source supplies the dispatcher
                // that runs the put transform.
                SharedFutureSupplier accountSession = ((DataStoreOperationImpl)operation).source;
                BoundFunction boundFunction = new BoundFunction(accountSession, transform);
                TaskDispatcher dispatcher = accountSession.dispatcher;
                Executor directExecutor = MoreExecutors.directExecutor();
                ListenableFuture boundFuture = dispatcher.enqueue(boundFunction, directExecutor);
                NullMapFunction nullMapFunction = new NullMapFunction();
                long callerTag = TaskWrapper.tag;
                ThreadLocal configSupplier = TraceRegistry.current;
                TraceState traceState = (TraceState)configSupplier.get();
                TraceSpan current = traceState.currentSpan;
                if (current == null || current == NoopTrace.INSTANCE) {
                    current = RootTrace.createRoot(traceState);
                }
                ContextPropagatingCallback callback = new ContextPropagatingCallback(current, nullMapFunction);
                // Both transforms use the direct executor, so each runs on the thread that
                // completes the previous future: first the write result becomes null, then null
                // becomes profileInfo.
                ListenableFuture afterFuture = Futures.transform(boundFuture, callback, directExecutor);
                ReturnValueFunction returnValueFunction = new ReturnValueFunction(profileInfo);
                // Each transform captures the span active when it is built, falling back to a new
                // root span.
                TraceState traceState2 = (TraceState)configSupplier.get();
                TraceSpan current2 = traceState2.currentSpan;
                if (current2 == null || current2 == NoopTrace.INSTANCE) {
                    current2 = RootTrace.createRoot(traceState2);
                }
                ContextPropagatingCallback callback2 = new ContextPropagatingCallback(current2, returnValueFunction);
                ListenableFuture afterFuture2 = Futures.transform(afterFuture, callback2, directExecutor);
                result = afterFuture2;
            } else {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
        } else {
            // A null ProfileInfo logs a second event with descriptor code 27 under the same
            // clientInfo and optionalClient rules.
            ClientEvent clientEvent2 = loggingState.clientInfo;
            if (clientEvent2 != null) {
                Optional optional2 = loggingState.optionalClient;
                EventDescriptor descriptor2 = new EventDescriptor(27, clientEvent2);
                optional2.isPresent();
                int tier2 = descriptor2.eventType - 1;
                ClientEvent event2 = descriptor2.clientEvent;
                EventLogger logger2 = (EventLogger)optional2.get();
                LogEventKey logKey2 = new LogEventKey(tier2, 32);
                MiniAppEnvelopeBuilder envelopeBuilder2 = (MiniAppEnvelopeBuilder)MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
                DataBuilder dataBuilder2 = (DataBuilder)DataProto.DEFAULT_INSTANCE.createBuilder();
                dataBuilder2.copyOnWrite();
                DataProto dataProto2 = (DataProto)dataBuilder2.instance;
                dataProto2.eventType_ = event2.number;
                dataProto2.bitField0_ |= 2;
                DataProto dataProtoMsg2 = (DataProto)dataBuilder2.build();
                envelopeBuilder2.copyOnWrite();
                MiniAppEnvelope envelope2 = (MiniAppEnvelope)envelopeBuilder2.instance;
                dataProtoMsg2.getClass();
                envelope2.data_ = dataProtoMsg2;
                envelope2.bitField0_ |= 1 << 21;
                MiniAppEnvelope envelopeMsg2 = (MiniAppEnvelope)envelopeBuilder2.build();
                logKey2.overrideInfo = envelopeMsg2;
                logger2.logWithCachedToken(logKey2, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            // A completed null future lets DataStoreSetupFunction's chained future finish with
            // null when no profile was produced.
            result = Futures.immediateFuture(null);
        }
        return result;
    }
}
