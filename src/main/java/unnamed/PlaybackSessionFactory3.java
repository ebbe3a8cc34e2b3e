/*
 * Creates a new PlaybackSession5 per binder, each sharing the one EventLogger given at
 * construction.
 */
package unnamed;

public final class PlaybackSessionFactory3 implements SessionFactory4 {
  public final EventLogger eventLogger;

  public PlaybackSessionFactory3(EventLogger eventLogger) {
    this.eventLogger = eventLogger;
  }

  @Override
  public final SessionBase create(ElementsBinder2 binder) {
    return new PlaybackSession5(binder, this.eventLogger);
  }
}
