/*
 * A Runnable whose run does nothing, for an end callback slot.
 */
package unnamed;

public final class EmptyEndAction implements Runnable {
  @Override
  public final void run() {}
}
