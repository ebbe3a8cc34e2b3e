package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;

/**
 * The live player config message (held by the player config as livePlayerConfig).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): isLiveHeadPlayable, bitField0_ (presence bits: 1 latencySeconds),
 * latencySeconds, dvrEnabled and liveHeadSeekEnabled, plain Java fields that stay at their defaults (false, 0).
 */
public final class LivePlayerConfigOuterClass$LivePlayerConfig extends FieldlessMessage {
    public static final LivePlayerConfigOuterClass$LivePlayerConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean isLiveHeadPlayable;
    /** Not on the wire: numbers unknown. Presence bits: 1 latencySeconds. */
    public int bitField0_;
    /** Not on the wire: number unknown. The live latency, in seconds. */
    public double latencySeconds;
    /** Not on the wire: number unknown. Whether the live stream can be rewound (DVR). */
    public boolean dvrEnabled;
    /** Not on the wire: number unknown. Whether seeking to the live head is enabled. */
    public boolean liveHeadSeekEnabled;

    static {
        final LivePlayerConfigOuterClass$LivePlayerConfig defaultInstance = new LivePlayerConfigOuterClass$LivePlayerConfig();
        registerDefaultInstance(LivePlayerConfigOuterClass$LivePlayerConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LivePlayerConfigOuterClass$LivePlayerConfig() {
    }

    public static LivePlayerConfigOuterClass$LivePlayerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LivePlayerConfigOuterClass$LivePlayerConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LivePlayerConfigOuterClass$LivePlayerConfig newInstance() {
        return new LivePlayerConfigOuterClass$LivePlayerConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LivePlayerConfigBuilder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class LivePlayerConfigBuilder extends FieldlessMessage.FieldlessBuilder {
        public LivePlayerConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
