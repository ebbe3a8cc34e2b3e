package unnamed;

/**
 * Defers the peer's initViews call until the runnable is executed.
 */
public final class ReloadRunnable implements Runnable {
  public final MainActivityPeer presenter;

  public ReloadRunnable(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.initViews();
  }
}
