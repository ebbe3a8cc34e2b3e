/*
 * Resolves which profile name a WebView data store should use, given a possibly absent stored
 * name. A non-empty name goes straight to a WebViewProfileTask on the manager's callbackExecutor.
 * A null or empty name gets a random UUID, a DataStoreInitTask for it on callbackExecutor, and
 * then WebViewDataFlowFunction on backgroundExecutor to record the result under this function's
 * key. Each branch ticks a latency action and, when client info is set, logs a client event before
 * scheduling work.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.UUID;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class DataStoreSetupFunction implements AsyncFunction {
    public final WebViewDataStoreManager manager;
    /**
     * Key that WebViewDataFlowFunction writes the new profile name under; only the creation path
     * uses it.
     */
    public final String key;
    
    public DataStoreSetupFunction(WebViewDataStoreManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }
    
    @Override
    public final ListenableFuture apply(Object obj) {
        String name = (String)obj;
        ActionName actionName = new ActionName("ds_mlc");
        WebViewDataStoreManager manager = this.manager;
        WebViewTraceState loggingState = manager.loggingState;
        Optional latencyLogger = loggingState.latencyLogger;
        // Latency ticks are optional: with no latency logger the tick is skipped.
        if (true == latencyLogger.isPresent()) {
            Object loggerObj = latencyLogger.get();
            String actionNameStr = actionName.name;
            ((LatencyActionLogger)loggerObj).logTick(actionNameStr);
        }
        
        // Null and empty names both fall through to creation, e.g. "" leads to a fresh
        // 36-character UUID string as the name.
        if (name != null && !name.isEmpty()) {
            ClientEvent clientEvent = loggingState.clientInfo;
            // The event is logged only when clientInfo is set, and then optionalClient must hold
            // an EventLogger, since get() on an empty Optional throws NoSuchElementException.
            if (clientEvent != null) {
                Optional optional = loggingState.optionalClient;
                EventDescriptor descriptor = new EventDescriptor(24, clientEvent);
                optional.isPresent();
                int tier = descriptor.eventType - 1;
                ClientEvent event = descriptor.clientEvent;
                EventLogger logger = (EventLogger)optional.get();
                LogEventKey logEvent = new LogEventKey(tier, 32);
                MiniAppEnvelopeBuilder envelopeBuilder = (MiniAppEnvelopeBuilder)MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
                DataBuilder dataBuilder = (DataBuilder)DataProto.DEFAULT_INSTANCE.createBuilder();
                // copyOnWrite must precede direct writes to the builder's instance, so the builder
                // owns a private copy before eventType_ and its presence bit are set.
                dataBuilder.copyOnWrite();
                DataProto dataProto = (DataProto)dataBuilder.instance;
                dataProto.eventType_ = event.number;
                dataProto.bitField0_ |= 2;
                DataProto dataProtoMsg = (DataProto)dataBuilder.build();
                envelopeBuilder.copyOnWrite();
                MiniAppEnvelope envelope = (MiniAppEnvelope)envelopeBuilder.instance;
                dataProtoMsg.getClass();
                envelope.data_ = dataProtoMsg;
                // Bit 21 (value 2097152) marks data_ as set on the envelope.
                envelope.bitField0_ |= 1 << 21;
                MiniAppEnvelope envelopeMsg = (MiniAppEnvelope)envelopeBuilder.build();
                // The envelope travels on the log key as overrideInfo and is sent with the
                // web-view flow type.
                logEvent.overrideInfo = envelopeMsg;
                logger.logWithCachedToken(logEvent, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            // Existing name: the profile task alone is scheduled and its future is returned
            // directly, with no further chaining.
            WebViewProfileTask profileTask = new WebViewProfileTask(manager, name);
            Executor executor = manager.callbackExecutor;
            long callerTag = TaskWrapper.baseTime;
            ThreadLocal configSupplier = TraceRegistry.current;
            TraceState traceState = (TraceState)configSupplier.get();
            TraceSpan current = traceState.currentSpan;
            // The span is captured at scheduling time, or a root span is made if none is active,
            // so the task's work stays tied to a trace.
            if (current == null || current == NoopTrace.INSTANCE) {
                current = RootTrace.createRoot(traceState);
            }
            TaskCallable taskCallable = new TaskCallable(current, profileTask);
            PendingFuture pendingFuture = new PendingFuture(taskCallable);
            executor.execute(pendingFuture);
            return pendingFuture;
        }
        // A fresh random UUID string becomes the new profile name on this path.
        String newName = UUID.randomUUID().toString();
        ActionName actionName2 = new ActionName("ds_cs");
        if (true == latencyLogger.isPresent()) {
            Object loggerObj2 = latencyLogger.get();
            String actionNameStr2 = actionName2.name;
            ((LatencyActionLogger)loggerObj2).logTick(actionNameStr2);
        }
        
        ClientEvent clientEvent2 = loggingState.clientInfo;
        if (clientEvent2 != null) {
            Optional optional2 = loggingState.optionalClient;
            EventDescriptor descriptor2 = new EventDescriptor(43, clientEvent2);
            optional2.isPresent();
            int tier2 = descriptor2.eventType - 1;
            ClientEvent event2 = descriptor2.clientEvent;
            EventLogger logger2 = (EventLogger)optional2.get();
            LogEventKey logEvent2 = new LogEventKey(tier2, 32);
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
            logEvent2.overrideInfo = envelopeMsg2;
            logger2.logWithCachedToken(logEvent2, FlowType.FLOW_TYPE_WEB_VIEW);
        }
        // The init task is scheduled first; its future then feeds the chained flow step below.
        DataStoreInitTask task = new DataStoreInitTask(manager, newName);
        Executor callbackExecutor = manager.callbackExecutor;
        long callerTag = TaskWrapper.baseTime;
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState)configSupplier.get();
        TraceSpan current = traceState.currentSpan;
        if (current == null || current == NoopTrace.INSTANCE) {
            current = RootTrace.createRoot(traceState);
        }
        String keyStr = this.key;
        TaskCallable taskCallable = new TaskCallable(current, task);
        PendingFuture pendingFuture = new PendingFuture(taskCallable);
        callbackExecutor.execute(pendingFuture);
        WebViewDataFlowFunction flowFunction = new WebViewDataFlowFunction(manager, keyStr);
        Executor backgroundExecutor = manager.backgroundExecutor;
        // The span is read again because the flow step is wrapped separately from the init task.
        TraceState traceState2 = (TraceState)configSupplier.get();
        TraceSpan current2 = traceState2.currentSpan;
        if (current2 == null || current2 == NoopTrace.INSTANCE) {
            current2 = RootTrace.createRoot(traceState2);
        }
        ContextCallable3 contextCallable = new ContextCallable3(current2, flowFunction);
        // ChainedAsyncFuture applies the flow function to the init future's result, which
        // WebViewDataFlowFunction casts to ProfileInfo.
        ChainedAsyncFuture chainedAsyncFuture = new ChainedAsyncFuture(pendingFuture, contextCallable);
        ChainedFutureRef chainedRef = chainedAsyncFuture;
        Executor callbackExecutor2 = backgroundExecutor;
        backgroundExecutor.getClass();
        // The listener runs on backgroundExecutor; any executor other than the direct one is
        // routed through FutureHelper.executeOrReject with the chained future, while the direct
        // executor is used as is.
        pendingFuture.addListener(chainedAsyncFuture, (backgroundExecutor != MoreExecutors.directExecutor()) ? (command -> FutureHelper.executeOrReject(callbackExecutor2, chainedRef, command)) : backgroundExecutor);
        return chainedAsyncFuture;
    }
}
