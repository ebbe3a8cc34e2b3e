/*
 * Holds a PlayerSource together with the scheduler used when observing it. A null in either
 * argument throws NullPointerException at construction.
 */
package unnamed;

public final class PlaybackModeSource {
  public final PlayerSource source;
  public final Scheduler2 scheduler;

  public PlaybackModeSource(PlayerSource source, Scheduler2 scheduler) {
    source.getClass();
    this.source = source;
    scheduler.getClass();
    this.scheduler = scheduler;
  }
}
