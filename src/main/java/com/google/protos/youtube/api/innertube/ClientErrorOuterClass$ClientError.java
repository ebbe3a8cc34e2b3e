package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.ClientErrorBuilder;
import unnamed.FieldlessMessage;

/**
 * The client error message sent by the error loggers. Its fields are not known from the tree (no field numbers appear anywhere), so it is
 * written with none: callers get the class, its default instance, builder and parser.
 * The fields below are plain Java fields (not on the wire: numbers unknown), the ones its writers set.
 * Presence bits in bitField0 as ClientErrorLoggable sets them: errorMetaData 1, errorStackTrace 2, logMessage
 * 4.
 */
public final class ClientErrorOuterClass$ClientError extends FieldlessMessage {
    public static final ClientErrorOuterClass$ClientError DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ClientErrorOuterClass$ErrorMetaData errorMetaData;
    /** Not on the wire: number unknown. */
    public ClientErrorOuterClass$ErrorStackTrace errorStackTrace;
    /** Not on the wire: number unknown. */
    public ClientErrorOuterClass$LogMessage logMessage;

    static {
        final ClientErrorOuterClass$ClientError defaultInstance = new ClientErrorOuterClass$ClientError();
        registerDefaultInstance(ClientErrorOuterClass$ClientError.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$ClientError() {
    }

    public static ClientErrorOuterClass$ClientError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ClientError defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ClientError newInstance() {
        return new ClientErrorOuterClass$ClientError();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientErrorBuilder();
    }
}
