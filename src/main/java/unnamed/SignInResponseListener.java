/*
 * Receives the accounts response for one request. When this listener is still the presenter's
 * pending one, it hands the response to the view, then replaces the subscription with one built
 * over the returned accounts and starts it.
 */
package unnamed;

final class SignInResponseListener implements ResponseListener2 {
  final AccountSignInPresenter session;

  public SignInResponseListener(AccountSignInPresenter session2) {
    this.session = session2;
  }

  @Override
  public final void onResponse(Object o) {
    // The cast assumes every response delivered here is an AccountsResponse; anything else throws
    // ClassCastException.
    AccountsResponse accountsResponse = (AccountsResponse) o;
    AccountSignInPresenter session = this.session;
    // Responses from a superseded listener are ignored.
    if (this == session.pendingListener) {
      session.host.handleResponse(accountsResponse);
      // Overwrites any earlier subscription reference.
      session.subscription = session.subscriptionFactory.create(new ResponseForwarder(this), accountsResponse.accounts);
      session.subscription.start();
    }
  }
}
