package unnamed;

/**
 * Builder that SessionOptions hands out; starts from the SessionOptions default instance.
 */
public final class TelemetryConfigBuilder extends bdhk implements bdiw {
  public TelemetryConfigBuilder() {
    super(SessionOptions.defaultInstance);
  }
}
