package unnamed;

/**
 * Resolves player commands of the activity through its watch playback handler. Only the members its
 * callers use: it is created with the handler it hands the commands to.
 */
public final class PlayerCommandResolver {
  public final WatchPlaybackHandler handler;

  public PlayerCommandResolver(WatchPlaybackHandler handler) {
    this.handler = handler;
  }
}
