/*
 * Turns sign-in outcomes into presenter state changes. Completion detaches the listener from the
 * request queue, failure restarts the request and shows the message, and cancellation clears the
 * pending work.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignInCallback;

final class PresenterSignInCallback implements SignInCallback {
  final AccountSignInPresenter presenter;

  public PresenterSignInCallback(AccountSignInPresenter presenter2) {
    this.presenter = presenter2;
  }

  @Override
  public final void onSignInComplete() {
    AccountSignInPresenter accountSignInPresenter = this.presenter;
    ((IdentityRequestQueue) accountSignInPresenter.subscription).listener = null;
    if (accountSignInPresenter.inProgress) {
      accountSignInPresenter.inProgress = false;
    }
  }

  @Override
  public final void onSignInFailure(Exception cause) {
    AccountSignInPresenter accountSignInPresenter = this.presenter;
    // The request is restarted before the error is shown, so the view can show the message while a
    // new request runs.
    accountSignInPresenter.startRequest();
    String localizedMessage = cause.getLocalizedMessage();
    // Exceptions without a localized message restart silently and show no error.
    if (localizedMessage != null) {
      ((SignInView) accountSignInPresenter.host).showError(localizedMessage);
    }
  }

  @Override
  public final void onSignInCancelled() {
    this.presenter.cancelPending();
  }
}
