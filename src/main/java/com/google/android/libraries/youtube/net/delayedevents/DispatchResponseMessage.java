/*
 * Carries a finished dispatch back with its request and a single result that holds either a
 * Throwable or a response. getError and getResponse split that result by type, so exactly one of
 * them is non-null unless the result itself is null. The delay passed up to BaseMessage is a fixed
 * 5000 ms.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.concurrent.TimeUnit;


public class DispatchResponseMessage extends BaseMessage {
  static final long INGEST_RESPONSE_DELAY_MS;
  private final DispatchRequest dispatchRequest;
  private final Object result;

  static {
    INGEST_RESPONSE_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
  }

  public DispatchResponseMessage(DispatchRequest dispatchRequest, Object errorOrResponse) {
    super(INGEST_RESPONSE_DELAY_MS);
    this.dispatchRequest = dispatchRequest;
    this.result = errorOrResponse;
  }

  public DispatchRequest getDispatchRequest() {
    return this.dispatchRequest;
  }

  public Throwable getError() {
    Object obj = this.result;
    if (obj instanceof Throwable) {
      return (Throwable) obj;
    }
    return null;
  }

  public Object getResponse() {
    return this.result instanceof Throwable ? null : this.result;
  }
}
