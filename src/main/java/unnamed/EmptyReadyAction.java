/*
 * A Runnable whose run does nothing, for a ready callback slot.
 */
package unnamed;

public final class EmptyReadyAction implements Runnable {
  @Override
  public final void run() {}
}
