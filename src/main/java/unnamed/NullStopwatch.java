/*
 * Stopwatch that ignores pause and resume and always reports -1 as the elapsed time; it backs
 * Stopwatch.NONE.
 */
package unnamed;

final class NullStopwatch implements Stopwatch {
  @Override
  public final void pause() {
  }

  @Override
  public final void resume() {
  }

  @Override
  public final long elapsed() {
    return -1L;
  }

  public NullStopwatch() {
  }
}
