package unnamed;

/**
 * Builder for StreamConfig, seeded with its shared default instance.
 */
public final class StreamConfigBuilder extends bdhk implements bdiw {
  public StreamConfigBuilder() {
    super(StreamConfig.defaultInstance);
  }
}
