/*
 * Shows an UnpluggedError built from the value 3 in the peer's placeholder view when the runnable
 * is executed.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

public final class UnpluggedErrorRunnable implements Runnable {
  public final MainActivityPeer presenter;

  public UnpluggedErrorRunnable(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.placeholderView.showError(new UnpluggedError(3));
  }
}
