/*
 * Cronet request cancellation on a cancel signal: the Cronet request is always cancelled, and the
 * listener's interrupted flag is set first, but only when a listener exists and neither the
 * session nor its request was already cancelled.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class CronetCancelListener implements CancelCallback {
  public final RequestSession2 session;
  public final CancellationFlag listener;
  public final UrlRequest request;

  public CronetCancelListener(
      RequestSession2 session, CancellationFlag listener, UrlRequest request) {
    this.session = session;
    this.listener = listener;
    this.request = request;
  }

  @Override
  public final void onCancel(int canceledState) {
    if (listener != null
        && !this.session.cancelRequested
        && !this.session.request.isCanceled()) {
        this.listener.interrupted = true;
    }
    this.request.cancel();
  }
}
