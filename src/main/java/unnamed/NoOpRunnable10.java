/*
 * Runnable whose run() does nothing, passed where an action is required but no work is wanted.
 */
package unnamed;

public final class NoOpRunnable10 implements Runnable {
  @Override
  public final void run() {
    // NOOP
  }
}
