package unnamed;

/**
 * Both callbacks are empty; delay and duration are ignored.
 */
final class NoOpListener5 implements ContentAnimationCallback {

  @Override
  public final void animateIn(int delay, int duration) {}

  @Override
  public final void animateOut(int delay) {}

  public NoOpListener5() {}
}
