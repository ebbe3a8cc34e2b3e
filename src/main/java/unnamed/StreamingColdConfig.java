package unnamed;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

/**
 * The cold (per-session) streaming config message, which carries the media fetch cold config. Its
 * field numbers appear nowhere in the tree, so it is written with none in its message info; the
 * field below is a plain Java field (not on the wire: number unknown), null until set, and readers
 * fall back to the default instance.
 */
public final class StreamingColdConfig extends FieldlessMessage {
  public static final StreamingColdConfig DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. */
  public MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig;

  static {
    final StreamingColdConfig instance = new StreamingColdConfig();
    registerDefaultInstance(StreamingColdConfig.class, DEFAULT_INSTANCE = instance);
  }

  private StreamingColdConfig() {
  }

  @Override
  protected StreamingColdConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected StreamingColdConfig newInstance() {
    return new StreamingColdConfig();
  }
}
