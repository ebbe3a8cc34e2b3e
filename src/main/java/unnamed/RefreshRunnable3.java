package unnamed;

/**
 * Defers a call to the peer's refresh until whoever holds the runnable runs it.
 */
public final class RefreshRunnable3 implements Runnable {
  public final MainActivityPeer presenter;

  public RefreshRunnable3(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.refresh();
  }
}
