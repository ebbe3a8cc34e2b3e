/*
 * Each get builds a new SessionClientInfoTracker around the injected session provider itself, not
 * around a value taken from it.
 */
package unnamed;

public final class PlaybackListenerProvider implements Provider2 {
  private final InjectProvider sessionProvider;

  public PlaybackListenerProvider(InjectProvider sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new SessionClientInfoTracker(sessionProvider);
  }
}
