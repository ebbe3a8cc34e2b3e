/*
 * A Runnable whose run does nothing, for a finish callback slot.
 */
package unnamed;

public final class EmptyFinishAction implements Runnable {
  @Override
  public final void run() {}
}
