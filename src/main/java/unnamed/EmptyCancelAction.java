/*
 * A Runnable whose run does nothing, for a cancel callback slot.
 */
package unnamed;

public final class EmptyCancelAction implements Runnable {
  @Override
  public final void run() {}
}
