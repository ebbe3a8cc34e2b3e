/*
 * Re-handles the activity's intent, which is read when the runnable runs rather than when it is
 * created.
 */
package unnamed;

public final class IntentRunnable implements Runnable {
  public final MainActivityPeer presenter;

  public IntentRunnable(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.handleIntent(presenter.activity2.getIntent());
  }
}
