package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

/**
 * The media config message: the media section of the client/player config (held by the config roots as
 * mediaConfig or media). Callers read one sub-config from it, falling back to the default instance when the
 * section is unset. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and the fields below are plain Java fields that stay at
 * their defaults (null). The callers name the same default instance as DEFAULT_INSTANCE, defaultInstance,
 * DEFAULT and DEFAULT_VALUE, and the fetch hot config under several field names; each is declared here.
 */
public final class MediaConfig extends FieldlessMessage {
    public static final MediaConfig DEFAULT_INSTANCE;
    public static final MediaConfig defaultInstance;
    public static final MediaConfig DEFAULT;
    public static final MediaConfig DEFAULT_VALUE;

    /** Not on the wire: number unknown. The media fetch hot config. */
    public MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig;
    /** Not on the wire: number unknown. The media fetch hot config, as some callers name it. */
    public MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig;
    /** Not on the wire: number unknown. The media fetch hot config, as some callers name it. */
    public MediaFetchHotConfigOuterClass$MediaFetchHotConfig fetchHotConfig;
    /** Not on the wire: number unknown. The media fetch hot config, as some callers name it. */
    public MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotFetchConfig;
    /** Not on the wire: number unknown. The po-token config. */
    public PoTokenConfig poTokenConfig;
    /** Not on the wire: number unknown. The buffering settings (the load control's buffer bounds). */
    public BufferingConfig bufferingConfig;
    /** Not on the wire: number unknown. The po-token config, as some callers name it. */
    public PoTokenConfig poTokenRequest;
    /** Not on the wire: number unknown. The transfer request settings. */
    public TransferRequest transferRequest;
    /** Not on the wire: number unknown. The transfer request settings, as some callers name them. */
    public TransferRequest transfer;
    /** Not on the wire: number unknown. The buffer config. */
    public BufferConfig bufferConfig;
    /** Not on the wire: number unknown. The playback options. */
    public PlaybackOptions details;
    /** Not on the wire: number unknown. The server experiment flags. */
    public ExperimentConfig flags;
    /** Not on the wire: number unknown. The server experiment flags, as some callers name them. */
    public ExperimentConfig experiments;
    /** Not on the wire: number unknown. The server experiment flags, as some callers name them. */
    public ExperimentConfig serverFlags;
    /** Not on the wire: number unknown. The display settings. */
    public DisplaySettings displaySettings;
    /** Not on the wire: number unknown. The stream config. */
    public StreamConfig stream;
    /** Not on the wire: number unknown. The streaming config. */
    public StreamingConfig streamingConfig;
    /** Not on the wire: number unknown. The cache config. */
    public CacheConfig cacheConfig;
    /** Not on the wire: number unknown. Which request sources get timing headers (TimingHeaderWriter). */
    public SourceFilter sourceFilter;

    static {
        final MediaConfig instance = new MediaConfig();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        DEFAULT = instance;
        DEFAULT_VALUE = instance;
        registerDefaultInstance(MediaConfig.class, instance);
    }

    private MediaConfig() {
    }

    public static MediaConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaConfig newInstance() {
        return new MediaConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MediaConfigBuilder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class MediaConfigBuilder extends FieldlessMessage.FieldlessBuilder {
        public MediaConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
