package unnamed;

/**
 * Runnable form of clearing the owner's pendingClose.
 */
public final class ClearFieldRunnable implements Runnable {
  public final SpanTracker owner;

  public ClearFieldRunnable(SpanTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.pendingClose = null;
  }
}
