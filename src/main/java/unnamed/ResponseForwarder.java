/*
 * Passes identity events from a subscription back to the presenter that owns the given listener.
 * Progress goes to the view as is. Each result is added as a view entry, and start is then called
 * again on the presenter's current subscription.
 */
package unnamed;

final class ResponseForwarder implements IdentityCallback {
  final SignInResponseListener handler;

  public ResponseForwarder(SignInResponseListener handler) {
    this.handler = handler;
  }

  @Override
  public final void onStateChanged(String accountId, int state) {
    this.handler.session.host.reportProgress(accountId, state);
  }

  @Override
  public final void onResult(String authToken, ResponseParser result) {
    AccountSignInPresenter session = this.handler.session;
    SignInView signInView = (SignInView) session.host;
    signInView.addEntry(authToken, result);
    session.subscription.start();
  }
}
