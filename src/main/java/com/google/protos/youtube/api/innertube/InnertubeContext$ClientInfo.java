package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.ClientPayload;
import unnamed.FieldlessMessage;
import unnamed.InnerTubeClientInfoBuilder;

/**
 * The client info message of the InnerTube request context. Its fields are not known from the tree (no field numbers appear anywhere), so it is
 * written with none in its message info: callers get the class, its default instance, builder and parser. The fields below are plain
 * Java fields (not on the wire: numbers unknown).
 */
public final class InnertubeContext$ClientInfo extends FieldlessMessage {
    public static final InnertubeContext$ClientInfo DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Presence bits as the writers set them: 0x8000 clientPayload. */
    public int presenceBits;
    /** Not on the wire: number unknown. The client payload; null when unset. */
    public ClientPayload clientPayload;

    static {
        final InnertubeContext$ClientInfo defaultInstance = new InnertubeContext$ClientInfo();
        registerDefaultInstance(InnertubeContext$ClientInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeContext$ClientInfo() {
    }

    public static InnertubeContext$ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeContext$ClientInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InnertubeContext$ClientInfo newInstance() {
        return new InnertubeContext$ClientInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new InnerTubeClientInfoBuilder();
    }
}
