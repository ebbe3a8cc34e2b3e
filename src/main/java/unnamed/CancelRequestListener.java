/*
 * Cancels the session's Cronet request, first setting the session's cancelRequested flag so that
 * CronetCancelListener can tell this cancellation apart from others.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class CancelRequestListener implements Cancellable {

  public final RequestSession2 session;
  public final UrlRequest request;

  public CancelRequestListener(RequestSession2 requestSession, UrlRequest request) {
    this.session = requestSession;
    this.request = request;
  }

  @Override
  public final void cancel() {
    this.session.cancelRequested = true;
    this.request.cancel();
  }
}
