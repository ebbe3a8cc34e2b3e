/*
 * Wraps another response listener and passes errors and responses through unchanged, while
 * counting each status-200 response on the client.
 */
package unnamed;

import java.io.IOException;

final class ResponseForwarder2 implements NetworkResponseListener {
    final NetworkResponseListener delegate;
    final HttpClientBrowserChannelClient client;

    public ResponseForwarder2(HttpClientBrowserChannelClient client, NetworkResponseListener delegate) {
        this.delegate = delegate;
        this.client = client;
    }

    @Override
    public final void onError(IOException error) {
        this.delegate.onError(error);
    }

    @Override
    public final void onResponse(Response response) {
        // The count is updated before delegating, so it already includes this response when the
        // delegate runs; errors and other statuses are not counted.
        if (((BasicResponse) response).statusCode == 200) {
            this.client.successfulRequests++;
        }
        this.delegate.onResponse(response);
    }
}
