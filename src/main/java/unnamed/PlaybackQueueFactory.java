package unnamed;

/**
 * Holds the providers AppComponent builds its playback queue binding on (a generated factory
 * shape: it only holds what it is given).
 */
public final class PlaybackQueueFactory {
  public final InjectProvider clockProvider;
  public final InjectProvider trackNormalizerProvider;
  public final InjectProvider trackOrdererProvider;

  public PlaybackQueueFactory(InjectProvider clockProvider, InjectProvider trackNormalizerProvider,
      InjectProvider trackOrdererProvider) {
    this.clockProvider = clockProvider;
    this.trackNormalizerProvider = trackNormalizerProvider;
    this.trackOrdererProvider = trackOrdererProvider;
  }
}
