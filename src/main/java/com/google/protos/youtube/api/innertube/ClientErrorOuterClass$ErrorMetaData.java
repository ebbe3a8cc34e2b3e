package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.ErrorMetaDataBuilder;
import unnamed.FieldlessMessage;

/**
 * The error metadata message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientErrorOuterClass$ErrorMetaData extends FieldlessMessage {
    public static final ClientErrorOuterClass$ErrorMetaData DEFAULT_INSTANCE;

    static {
        final ClientErrorOuterClass$ErrorMetaData defaultInstance = new ClientErrorOuterClass$ErrorMetaData();
        registerDefaultInstance(ClientErrorOuterClass$ErrorMetaData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$ErrorMetaData() {
    }

    public static ClientErrorOuterClass$ErrorMetaData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ErrorMetaData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ErrorMetaData newInstance() {
        return new ClientErrorOuterClass$ErrorMetaData();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ErrorMetaDataBuilder();
    }
}
