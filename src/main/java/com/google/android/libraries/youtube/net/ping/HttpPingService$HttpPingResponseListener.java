/*
 * Callback a ping request uses to report success, or failure with an integer code.
 */
package com.google.android.libraries.youtube.net.ping;

public interface HttpPingService$HttpPingResponseListener {
  public static final HttpPingService$HttpPingResponseListener NO_OP_LISTENER = new NoOpHttpPingResponseListener();

  void onSuccess();

  void onFailure(int code);
}
