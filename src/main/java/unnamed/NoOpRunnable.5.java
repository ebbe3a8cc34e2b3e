package unnamed;

/**
 * Does nothing when run. It fits where a Runnable is required but no work is wanted.
 */
public final class NoOpRunnable implements Runnable {

  @Override
  public final void run() {
  }
}
