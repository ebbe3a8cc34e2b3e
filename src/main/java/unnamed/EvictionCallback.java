/*
 * Reports the outcome of a Void-valued future as a FutureCallback. Success logs a client event
 * with descriptor code 31 and then ticks the "ds_clc" latency action; failure logs code 29 and
 * ticks "ds_delf". Both paths read the manager's shared loggingState, send the event only when
 * clientInfo is set, and skip the tick when no latency logger is present.
 */
package unnamed;

import j$.util.Optional;
import com.google.common.util.concurrent.FutureCallback;

public final class EvictionCallback implements FutureCallback {
    /**
     * Source of loggingState; the callback reads no other manager field.
     */
    final WebViewDataStoreManager manager;
    
    public EvictionCallback(WebViewDataStoreManager manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onSuccess(Object obj) {
        Void ignored = (Void)obj;
        WebViewDataStoreManager mgr = this.manager;
        WebViewTraceState loggingState = mgr.loggingState;
        WebViewUseCase clientInfo = loggingState.clientInfo;
        // Client events need clientInfo; when it is set, optionalClient must hold an EventLogger,
        // because get() on an empty Optional throws NoSuchElementException out of onSuccess.
        if (clientInfo != null) {
            Optional optionalLogger = loggingState.optionalClient;
            EventDescriptor event = new EventDescriptor(31, clientInfo);
            optionalLogger.isPresent();
            int tier = event.eventType;
            WebViewUseCase clientEvent = event.clientEvent;
            EventLogger logger = (EventLogger)optionalLogger.get();
            LogEventKey key = new LogEventKey(tier - 1, 32);
            MiniAppEnvelopeBuilder envelopeBuilder = (MiniAppEnvelopeBuilder)MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
            DataBuilder dataBuilder = (DataBuilder)DataProto.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite gives the builder its own instance before the event number and its
            // presence bit (value 2) are written directly.
            dataBuilder.copyOnWrite();
            DataProto dataProto = (DataProto)dataBuilder.instance;
            dataProto.eventType_ = clientEvent.number;
            dataProto.bitField0_ |= 2;
            DataProto dataProtoObj = (DataProto)dataBuilder.build();
            envelopeBuilder.copyOnWrite();
            MiniAppEnvelope envelope = (MiniAppEnvelope)envelopeBuilder.instance;
            // getClass() acts as a null check: a null built message would throw
            // NullPointerException here rather than be stored in the envelope.
            dataProtoObj.getClass();
            envelope.data_ = dataProtoObj;
            // Setting bit 21 (2097152) records that the envelope's data_ field is present.
            envelope.bitField0_ |= 1 << 21;
            MiniAppEnvelope envelopeObj = (MiniAppEnvelope)envelopeBuilder.build();
            key.overrideInfo = envelopeObj;
            logger.logWithCachedToken(key, FlowType.FLOW_TYPE_WEB_VIEW);
        }
        // The latency tick follows the client event, so in both callbacks the event is logged
        // first.
        Optional latencyLogger = loggingState.latencyLogger;
        ActionName actionName = new ActionName("ds_clc");
        if (true == latencyLogger.isPresent()) {
            Object latencyBase = latencyLogger.get();
            String actionLabel = actionName.name;
            ((LatencyActionLogger)latencyBase).logTick(actionLabel);
        }
    }
    
    @Override
    public final void onFailure(Throwable throwable) {
        // The failure path does not inspect the Throwable and differs from success only in
        // descriptor code 29 and the "ds_delf" action name.
        WebViewDataStoreManager mgr = this.manager;
        WebViewTraceState loggingState = mgr.loggingState;
        WebViewUseCase clientInfo = loggingState.clientInfo;
        if (clientInfo != null) {
            Optional optionalLogger = loggingState.optionalClient;
            // Code 29 is also what ExpiryCallback logs on failure, so both failures look the same
            // in these logs.
            EventDescriptor event = new EventDescriptor(29, clientInfo);
            optionalLogger.isPresent();
            int tier = event.eventType;
            WebViewUseCase clientEvent = event.clientEvent;
            EventLogger logger = (EventLogger)optionalLogger.get();
            LogEventKey key = new LogEventKey(tier - 1, 32);
            MiniAppEnvelopeBuilder envelopeBuilder = (MiniAppEnvelopeBuilder)MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
            DataBuilder dataBuilder = (DataBuilder)DataProto.DEFAULT_INSTANCE.createBuilder();
            dataBuilder.copyOnWrite();
            DataProto dataProto = (DataProto)dataBuilder.instance;
            dataProto.eventType_ = clientEvent.number;
            dataProto.bitField0_ |= 2;
            DataProto dataProtoObj = (DataProto)dataBuilder.build();
            envelopeBuilder.copyOnWrite();
            MiniAppEnvelope envelope = (MiniAppEnvelope)envelopeBuilder.instance;
            dataProtoObj.getClass();
            envelope.data_ = dataProtoObj;
            envelope.bitField0_ |= 1 << 21;
            MiniAppEnvelope envelopeObj = (MiniAppEnvelope)envelopeBuilder.build();
            key.overrideInfo = envelopeObj;
            logger.logWithCachedToken(key, FlowType.FLOW_TYPE_WEB_VIEW);
        }
        Optional latencyLogger = loggingState.latencyLogger;
        ActionName actionName = new ActionName("ds_delf");
        if (true == latencyLogger.isPresent()) {
            Object latencyBase = latencyLogger.get();
            String actionLabel = actionName.name;
            ((LatencyActionLogger)latencyBase).logTick(actionLabel);
        }
    }
}
