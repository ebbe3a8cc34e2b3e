/*
 * Callback run when a session's request is cancelled. It always cancels the bound Cronet
 * UrlRequest, and also flags the token unless the session itself asked for the cancel.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class CancelListener implements CancelCallback {
    public final RequestSession session;
    public final CancellationFlag token;
    public final UrlRequest urlRequest;

    public CancelListener(RequestSession session, CancellationFlag token, UrlRequest urlRequest) {
        this.session = session;
        this.token = token;
        this.urlRequest = urlRequest;
    }

    @Override
    public final void onCancel(int reason) {
        CancellationFlag cancellationToken;
        // The reason code is ignored. With a null token, only the UrlRequest is cancelled.
        if (!session.cancelRequested && (cancellationToken = this.token) != null) {
            cancellationToken.cancelled = true;
        }
        urlRequest.cancel();
    }
}
