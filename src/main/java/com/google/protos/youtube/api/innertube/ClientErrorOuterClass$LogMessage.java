package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.LogMessageBuilder;

/**
 * The log message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientErrorOuterClass$LogMessage extends FieldlessMessage {
    public static final ClientErrorOuterClass$LogMessage DEFAULT_INSTANCE;

    static {
        final ClientErrorOuterClass$LogMessage defaultInstance = new ClientErrorOuterClass$LogMessage();
        registerDefaultInstance(ClientErrorOuterClass$LogMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$LogMessage() {
    }

    public static ClientErrorOuterClass$LogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$LogMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$LogMessage newInstance() {
        return new ClientErrorOuterClass$LogMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LogMessageBuilder();
    }
}
