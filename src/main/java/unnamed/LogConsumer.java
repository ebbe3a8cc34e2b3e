/*
 * Consumer that records one web-view flow event for a client through an EventLogger: it wraps the
 * client's id in a payload, the payload in an envelope, and logs a LogEventKey carrying that
 * envelope. ProfileCreateCallable, ProfileDiffFunction and ProfileLogTask build one to hold the
 * code and client info and repeat these steps inline.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LogConsumer implements Consumer {
  
  public final int eventCode;
  public final ClientInfo clientInfo;

  public LogConsumer(int eventCode, ClientInfo clientInfo) {
    this.eventCode = eventCode;
    this.clientInfo = clientInfo;
  }

  @Override
  public final void accept(Object loggerObj) {
    EventLogger eventLogger = (EventLogger) loggerObj;
    // Codes are kept one higher than the key, so 44 becomes key 43.
    int code = this.eventCode - 1;
    LogEventKey logEventKey = new LogEventKey(code, 32);
    
    // Build mini-app envelope
    MiniAppEnvelopeBuilder envelopeBuilder = 
        (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
    MiniAppPayloadBuilder payloadBuilder = 
        (MiniAppPayloadBuilder) MiniAppPayload.DEFAULT_INSTANCE.createBuilder();
    
    payloadBuilder.copyOnWrite();
    MiniAppPayload payload = (MiniAppPayload) payloadBuilder.instance;
    payload.clientId = this.clientInfo.clientId;
    payload.bitField = payload.bitField | 2;
    
    MiniAppPayload builtPayload = (MiniAppPayload) payloadBuilder.build();
    envelopeBuilder.copyOnWrite();
    MiniAppEnvelope envelope = (MiniAppEnvelope) envelopeBuilder.instance;
    // Throws NullPointerException if the built payload is null.
    builtPayload.getClass();
    envelope.payload = builtPayload;
    int bitField = envelope.bitField;
    envelope.bitField = bitField | 0x200000;
    
    logEventKey.overrideInfo = (MiniAppEnvelope) envelopeBuilder.build();
    eventLogger.logWithCachedToken(logEventKey, FlowType.FLOW_TYPE_WEB_VIEW);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
