package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.AndroidStackInfoBuilder;
import unnamed.FieldlessMessage;

/**
 * The Android stack information message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 * The fields below are plain Java fields (not on the wire: numbers unknown), the ones its writers set.
 * Presence bits in bitField0 as ClientErrorLoggable sets them: throwableBytes 1.
 */
public final class ClientErrorOuterClass$AndroidStackInfo extends FieldlessMessage {
    public static final ClientErrorOuterClass$AndroidStackInfo DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ByteString throwableBytes = ByteString.EMPTY;

    static {
        final ClientErrorOuterClass$AndroidStackInfo defaultInstance = new ClientErrorOuterClass$AndroidStackInfo();
        registerDefaultInstance(ClientErrorOuterClass$AndroidStackInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$AndroidStackInfo() {
    }

    public static ClientErrorOuterClass$AndroidStackInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$AndroidStackInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$AndroidStackInfo newInstance() {
        return new ClientErrorOuterClass$AndroidStackInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AndroidStackInfoBuilder();
    }
}
