package unnamed;

/**
 * A {@link Runnable} that runs the deferred content measurement of a ScrollNodeView and then
 * clears its pending flag.
 */
public final class LayoutPassRunnable implements Runnable {
  public final ScrollNodeView owner;

  public LayoutPassRunnable(ScrollNodeView owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      owner.measureContent(owner.getWidth(), owner.getHeight());
    } finally {
      owner.layoutPending.set(false);
    }
  }
}
