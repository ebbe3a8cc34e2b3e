package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.LogMessageBuilder;

/**
 * The log message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 * The fields below are plain Java fields (not on the wire: numbers unknown), the ones its writers set.
 * Presence bits in bitField0 as ClientErrorLoggable and ErrorEvent set them: message 1, level 2, className 4,
 * sampleWeight 16, clientSampleWeight 32.
 */
public final class ClientErrorOuterClass$LogMessage extends FieldlessMessage {
    public static final ClientErrorOuterClass$LogMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public String message = "";
    /** Not on the wire: number unknown. */
    public int level;
    /** Not on the wire: number unknown. */
    public String className = "";
    /** Not on the wire: number unknown. */
    public int sampleWeight;
    /** Not on the wire: number unknown. */
    public float clientSampleWeight;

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
