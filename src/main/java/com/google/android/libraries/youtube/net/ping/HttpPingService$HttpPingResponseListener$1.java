/*
 * Response listener that ignores both success and failure callbacks, for callers that need no
 * response handling.
 */
package com.google.android.libraries.youtube.net.ping;

// No-op listener used as NO_OP_LISTENER.
class HttpPingService$HttpPingResponseListener$1 implements HttpPingService$HttpPingResponseListener {
    public HttpPingService$HttpPingResponseListener$1() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int failureCode) {
    }
}
