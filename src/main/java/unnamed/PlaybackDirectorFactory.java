package unnamed;

/**
 * Holds the PlaybackDependencies that AppComponent binds as its playback director instance (a
 * generated factory shape: it only holds what it is given).
 */
public final class PlaybackDirectorFactory {
  public final PlaybackDependencies dependencies;

  public PlaybackDirectorFactory(PlaybackDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
