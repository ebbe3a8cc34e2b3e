/*
 * Listener that ignores both success and failure callbacks.
 */
package com.google.android.libraries.youtube.net.ping;

class NoOpHttpPingResponseListener implements HttpPingService$HttpPingResponseListener {
  @Override
  public void onSuccess() {}

  @Override
  public void onFailure(int code) {}
}
