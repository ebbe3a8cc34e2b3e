/*
 * A Runnable whose run does nothing, for a start callback slot.
 */
package unnamed;

public final class EmptyStartAction implements Runnable {
  @Override
  public final void run() {}
}
