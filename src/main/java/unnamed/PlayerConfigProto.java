package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The player-config message PlayerConfigModel wraps (PlayerConfigModel.proto).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField and mediaCommonConfig, plain Java fields that stay at their
 * defaults (0, null), so readers fall back to the media common config's default instance.
 */
public final class PlayerConfigProto extends FieldlessMessage {
    public static final PlayerConfigProto DEFAULT_INSTANCE;

    /** Presence bits; bit 1 marks mediaCommonConfig as set. Not on the wire. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig;
    /** The buffer config (EWMA clock settings); null reads as its default instance. Not on the wire: number unknown. */
    public BufferConfig2 bufferConfig;
    /*
     * The fields below are the ones PlayerConfigModel reads; not on the wire either (numbers unknown). A null
     * message field reads as its type's default instance.
     */
    /** Presence bits: 2 featureFlags, 0x20 audioConfig, 0x1000 thresholdConfig. */
    public int bitField0_;
    /** Presence bits: 0x20 abrConfig, 0x400 itemFlags, 0x40000000 extraConfig. */
    public int bitField1_;
    /** Presence bits: 2 playbackOptionsConfig. */
    public int bitField2_;
    /** The feature flags (BufferConfig2, read as PlayerFeatureFlags). */
    public PlayerFeatureFlags featureFlags;
    public AudioConfig audioConfig;
    public PlayerFlags playerFlags;
    public ItemFlags itemFlags;
    public com.google.android.libraries.youtube.innertube.model.media.ThresholdConfig thresholdConfig;
    public PlaybackOptionsConfig playbackOptionsConfig;
    public PlaybackSpeedConfig playbackSpeedConfig;
    public com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig;
    public PlayerSubConfig subConfig;
    public ExtraPlayerConfig extraConfig;
    public AbrConfig abrConfig;
    /** The media section of the config. */
    public MediaConfig mediaConfig;
    /** The time bar config (bit 0x2 hides the secondary time bar); null reads as its default. Not on the wire. */
    public TimeBarConfigProto timeBarConfig;
    /**
     * The probe config StateListener reads (.E, the name its reader gives it) for the retry delay of a
     * stream load session; null reads as its default instance. Not on the wire: number unknown.
     */
    public ProbeConfig E;
    /**
     * The config holding the upscaling section (RendererRegistry reads .L, the name its reader gives it, then
     * .section.matrix); null reads as PlayerConfigRoot.DEFAULT_INSTANCE. Not on the wire: number unknown.
     */
    public PlayerConfigRoot L;
    /**
     * The manifestless windowed live config (bitField1_ bit 0x400000 marks it set); null reads as its default
     * instance. Not on the wire: number unknown.
     */
    public com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig manifestlessWindowedLiveConfig;
    /**
     * When the live stream started (bitField0_ bit 0x40 marks it set); null reads as
     * LiveStreamInfoProto.DEFAULT_INSTANCE. Not on the wire: number unknown.
     */
    public LiveStreamInfoProto liveStreamInfo;

    static {
        final PlayerConfigProto defaultInstance = new PlayerConfigProto();
        registerDefaultInstance(PlayerConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The default instance under the name some callers read; declared after the static block that sets DEFAULT_INSTANCE. */
    public static final PlayerConfigProto defaultInstance = DEFAULT_INSTANCE;
    /** The default instance under a third name (PlayerResponseConsumer3 reads DEFAULT). */
    public static final PlayerConfigProto DEFAULT = DEFAULT_INSTANCE;

    private PlayerConfigProto() {
    }

    public static PlayerConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfigProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerConfigProto newInstance() {
        return new PlayerConfigProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerConfigProtoBuilder();
    }
}
