/*
 * Records a web-view flow event with code 35 for the manager's client; ProfileDeleteCallable
 * passes it to deleteBrowsingData as the callback. It builds the same payload and envelope as
 * LogConsumer, inline, and does nothing when the trace state has no client info.
 */
package unnamed;

import j$.util.Optional;

/**
 * Task that logs profile deletion operation.
 */
public final class ProfileLogTask implements Runnable {
  
  public final ProfileStoreManager manager;

  public ProfileLogTask(ProfileStoreManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    ProfileStoreManager mgr = this.manager;
    WebViewTraceState traceState = mgr.traceState;
    ClientInfo clientInfo = traceState.clientInfo;
    
    // Only log if client info is available
    if (clientInfo != null) {
      Optional optionalClient = traceState.optionalClient;
      
      // Create and execute log consumer with event code 35
      LogConsumer consumer = new LogConsumer(35, clientInfo);
      optionalClient.isPresent();
      
      EventLogger eventLogger = (EventLogger) optionalClient.get();
      // The subtraction turns code 35 into key 34.
      int eventCode = consumer.eventCode - 1;
      
      // Create log event key
      LogEventKey logEventKey = new LogEventKey(eventCode, 32);
      
      // Build envelope with client info
      MiniAppEnvelopeBuilder envelopeBuilder = 
          (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
      MiniAppPayloadBuilder payloadBuilder = 
          (MiniAppPayloadBuilder) MiniAppPayload.DEFAULT_INSTANCE.createBuilder();
      
      // copyOnWrite comes before each direct write, so the builder's own message changes and not
      // the default instance.
      payloadBuilder.copyOnWrite();
      MiniAppPayload payload = (MiniAppPayload) payloadBuilder.instance;
      payload.clientId = consumer.clientInfo.clientId;
      payload.bitField = payload.bitField | 2;
      
      MiniAppPayload builtPayload = (MiniAppPayload) payloadBuilder.build();
      envelopeBuilder.copyOnWrite();
      MiniAppEnvelope envelope = (MiniAppEnvelope) envelopeBuilder.instance;
      // getClass() throws NullPointerException on a null payload before it is stored in the
      // envelope.
      builtPayload.getClass();
      envelope.payload = builtPayload;
      int bitField = envelope.bitField;
      envelope.bitField = bitField | 0x200000;
      
      logEventKey.overrideInfo = (MiniAppEnvelope) envelopeBuilder.build();
      
      eventLogger.logWithCachedToken(logEventKey, FlowType.FLOW_TYPE_WEB_VIEW);
    }
  }
}
