/*
 * Measures time since the last resume with the injected clock and reports -1 while paused.
 */
package unnamed;

public final class PausableStopwatch implements Stopwatch {
  /**
   * Counts nested pauses; elapsed reports -1 while it is above zero, so two pauses need two
   * resumes.
   */
  private int pauseCount = 0;
  private final Clock3 clock;
  /**
   * Before any resume this is zero, so elapsed returns the raw clock reading.
   */
  private long startTime = 0;

  public PausableStopwatch(Clock3 clock) {
    this.clock = clock;
  }

  @Override
  public final synchronized void resume() {
    this.pauseCount--;
    this.startTime = this.clock.now();
  }

  @Override
  public final long elapsed() {
    long elapsed;
    synchronized (this) {
      if (this.pauseCount > 0) {
        elapsed = -1L;
      } else {
        elapsed = clock.now() - startTime;
      }
    }
    return elapsed;
  }

  @Override
  public final synchronized void pause() {
    this.pauseCount++;
  }
}
