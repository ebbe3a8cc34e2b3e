package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.AdSignalsInfo;
import unnamed.FieldlessMessage;
import unnamed.InnerTubeContextBuilder;

/**
 * The InnerTube request context message. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none in its message info: callers get the class, its default instance,
 * builder and parser. The fields below are plain Java fields (not on the wire: numbers unknown).
 */
public final class InnertubeContext$InnerTubeContext extends FieldlessMessage {
    public static final InnertubeContext$InnerTubeContext DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Presence bits as the writers set them: 1 client, 256 adSignals. */
    public int presenceBits;
    /** Not on the wire: number unknown. The client info; null when unset. */
    public InnertubeContext$ClientInfo client;
    /** Not on the wire: number unknown. The ad signals; null when unset. */
    public AdSignalsInfo adSignals;

    static {
        final InnertubeContext$InnerTubeContext defaultInstance = new InnertubeContext$InnerTubeContext();
        registerDefaultInstance(InnertubeContext$InnerTubeContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeContext$InnerTubeContext() {
    }

    public static InnertubeContext$InnerTubeContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeContext$InnerTubeContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeContext$InnerTubeContext newInstance() {
        return new InnertubeContext$InnerTubeContext();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new InnerTubeContextBuilder();
    }
}
