/*
 * Provider that creates a new PlaybackModeTracker on each get() call, using the injected clock.
 */
package unnamed;

public final class PlaybackModeTrackerFactory implements Provider2 {
  private final InjectProvider clockProvider;

  public PlaybackModeTrackerFactory(InjectProvider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    TimeSource clock = (TimeSource) clockProvider.get();
    return new PlaybackModeTracker(clock);
  }
}
