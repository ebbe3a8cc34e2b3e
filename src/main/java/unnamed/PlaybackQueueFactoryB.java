package unnamed;

/**
 * Holds the PlaybackQueueFactory that AppComponent binds as an instance (a generated factory
 * shape: it only holds what it is given).
 */
public final class PlaybackQueueFactoryB {
  public final PlaybackQueueFactory factory;

  public PlaybackQueueFactoryB(PlaybackQueueFactory factory) {
    this.factory = factory;
  }
}
