/*
 * Base for messages that carry one logged event together with its identity, visitor context,
 * transmit error count and first transmit time; subclasses supply the event type and data. The
 * delay handed to BaseMessage and the tier index both come from PayloadInfo applied to the log
 * time.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import unnamed.DelayedEventType;
import unnamed.EventData;

public abstract class EventMessage extends BaseMessage {
  private final String identityId;
  private final long logTimeMillis;
  private final PayloadInfo payloadInfo;
  private final long firstTransmitMillis;
  private final int transmitErrors;
  private final VisitorContext visitorContext;

  public abstract DelayedEventType getDelayedEventType();

  public abstract EventData getEventData();

  public EventMessage(long logTimeMillis, PayloadInfo payloadInfo, String identityId,
      VisitorContext visitorContext, int transmitErrors, long firstTransmitMillis) {
    // payloadInfo is dereferenced before any field is set, so a null value throws
    // NullPointerException here.
    super(payloadInfo.calcConsumeDelayMs(logTimeMillis));
    this.logTimeMillis = logTimeMillis;
    this.payloadInfo = payloadInfo;
    this.identityId = identityId;
    this.visitorContext = visitorContext;
    this.transmitErrors = transmitErrors;
    this.firstTransmitMillis = firstTransmitMillis;
  }

  public final long getFirstTransmitMillis() {
    return this.firstTransmitMillis;
  }

  public final String getIdentityId() {
    return this.identityId;
  }

  public final long getLogTimeMillis() {
    return this.logTimeMillis;
  }

  public PayloadInfo getPayloadInfo() {
    return this.payloadInfo;
  }

  public final int getTierIndex() {
    // Computed from the log time on every call rather than stored at construction.
    return this.payloadInfo.calcTierIndex(this.logTimeMillis);
  }

  public final int getTransmitErrors() {
    return this.transmitErrors;
  }

  public final VisitorContext getVisitorContext() {
    return this.visitorContext;
  }
}
