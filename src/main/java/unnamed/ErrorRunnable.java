/*
 * Defers delivery of a captured error to the peer's onResponseError until the runnable is
 * executed.
 */
package unnamed;

public final class ErrorRunnable implements Runnable {
  public final MainActivityPeer presenter;
  public final Throwable error;

  public ErrorRunnable(MainActivityPeer presenter, Throwable error) {
    this.presenter = presenter;
    this.error = error;
  }

  @Override
  public final void run() {
    presenter.onResponseError(error);
  }
}
