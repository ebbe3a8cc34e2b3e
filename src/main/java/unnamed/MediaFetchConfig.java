package unnamed;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

/**
 * The media fetch config message: its cold and hot parts. Its field numbers appear nowhere in the
 * tree, so it is written with none in its message info; the two parts are plain Java fields (not on
 * the wire: numbers unknown), null until set, and readers fall back to the parts' defaults.
 */
public final class MediaFetchConfig extends FieldlessMessage {
  public static final MediaFetchConfig DEFAULT_INSTANCE;
  /** The default instance, under the two names its readers use. */
  public static final MediaFetchConfig defaultInstance;
  public static final MediaFetchConfig DEFAULT;

  /** Not on the wire: number unknown. */
  public MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig;
  /** Not on the wire: number unknown. */
  public MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig;

  static {
    final MediaFetchConfig instance = new MediaFetchConfig();
    registerDefaultInstance(MediaFetchConfig.class, DEFAULT_INSTANCE = instance);
    defaultInstance = instance;
    DEFAULT = instance;
  }

  private MediaFetchConfig() {
  }

  @Override
  protected MediaFetchConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected MediaFetchConfig newInstance() {
    return new MediaFetchConfig();
  }
}
