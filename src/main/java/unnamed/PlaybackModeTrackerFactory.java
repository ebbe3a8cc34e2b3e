package unnamed;

public final class PlaybackModeTrackerFactory implements Provider2 {
  private final InjectProvider clockProvider;

  public PlaybackModeTrackerFactory(InjectProvider clockProvider) {
    this.clockProvider = clockProvider;
  }

  /**
   * Builds a new tracker on every call, each with its own mode state.
   */
  @Override
  public final Object get() {
    Clock3 clock = (Clock3) clockProvider.get();
    return new PlaybackModeTracker(clock);
  }
}
