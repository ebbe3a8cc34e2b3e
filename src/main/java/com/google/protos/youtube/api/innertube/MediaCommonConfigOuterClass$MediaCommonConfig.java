package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;

/**
 * The media common config message (held by the player config as mediaCommonConfig).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): platypusEnabled, liveCueFilterEnabled, featureEnabled, offlineSupported,
 * unlimitedQuality, liveRetryLimit, segmentRetryLimit and serverReadaheadConfig, plain Java fields that stay
 * at their defaults (false, 0, null).
 */
public final class MediaCommonConfigOuterClass$MediaCommonConfig extends FieldlessMessage implements unnamed.MediaCommonConfig {
    public static final MediaCommonConfigOuterClass$MediaCommonConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean platypusEnabled;
    /** Not on the wire: number unknown. */
    public boolean liveCueFilterEnabled;
    /** Not on the wire: number unknown. */
    public boolean featureEnabled;
    /** Not on the wire: number unknown. */
    public boolean offlineSupported;
    /** Not on the wire: number unknown. */
    public boolean unlimitedQuality;
    /** Not on the wire: number unknown. */
    public int liveRetryLimit;
    /** Not on the wire: number unknown; -1 means no limit. */
    public int segmentRetryLimit;
    /** Not on the wire: number unknown. The server readahead settings; null when unset. */
    public MediaCommonConfigOuterClass$ServerReadaheadConfig serverReadaheadConfig;
    /** Not on the wire: number unknown. The media retry settings; null reads as RetryConfig.defaultInstance. */
    public unnamed.RetryConfig retryConfig;
    /** Not on the wire: number unknown. The percentile of recent bandwidth samples the estimate reads; 0 means unset. */
    public float bandwidthPercentile;
    /** Not on the wire: number unknown. The factor the bandwidth estimate is scaled by; 0 means unset. */
    public float bandwidthScale;

    static {
        final MediaCommonConfigOuterClass$MediaCommonConfig defaultInstance = new MediaCommonConfigOuterClass$MediaCommonConfig();
        registerDefaultInstance(MediaCommonConfigOuterClass$MediaCommonConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaCommonConfigOuterClass$MediaCommonConfig() {
    }

    public static MediaCommonConfigOuterClass$MediaCommonConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaCommonConfigOuterClass$MediaCommonConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaCommonConfigOuterClass$MediaCommonConfig newInstance() {
        return new MediaCommonConfigOuterClass$MediaCommonConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MediaCommonConfigBuilder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class MediaCommonConfigBuilder extends FieldlessMessage.FieldlessBuilder {
        public MediaCommonConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
