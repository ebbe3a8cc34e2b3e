package unnamed;

/**
 * Runnable form of clearing the owner's currentTrace.
 */
public final class ClearFieldRunnable implements Runnable {
  public final ActivityTracer owner;

  public ClearFieldRunnable(ActivityTracer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.currentTrace = null;
  }
}
