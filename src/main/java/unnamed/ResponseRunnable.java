/*
 * Defers showing an error dialog for a settings message, captured at construction, until the
 * runnable runs on the peer.
 */
package unnamed;

public final class ResponseRunnable implements Runnable {
  public final MainActivityPeer presenter;
  public final SettingsMessage3 response;

  public ResponseRunnable(MainActivityPeer presenter, SettingsMessage3 response) {
    this.presenter = presenter;
    this.response = response;
  }

  @Override
  public final void run() {
    MainActivityPeer _this = this.presenter;
    SettingsMessage3 message = this.response;
    _this.showErrorDialog(message);
  }
}
