/*
 * Empty task scheduled in ContextualAppTourShower; only its future's completion is used.
 */
package unnamed;

public final class NoOpRunnable9 implements Runnable {

  @Override
  public final void run() {
    // no-op
  }
}
