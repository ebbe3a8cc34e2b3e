/*
 * StartStopTimer whose start and stop calls have no effect.
 */
package unnamed;

final class NoOpStopwatch implements StartStopTimer {
  @Override
  public void start() {}

  @Override
  public void stop() {}
}
