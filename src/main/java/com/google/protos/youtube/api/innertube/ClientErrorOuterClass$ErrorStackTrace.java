package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.ErrorStackTraceBuilder;
import unnamed.FieldlessMessage;

/**
 * The error stack trace message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 * The fields below are plain Java fields (not on the wire: numbers unknown), the ones its writers set.
 * trace holds the member of the trace choice that traceCase names (2 AndroidStackInfo, 5
 * MultiLanguageStackInfo, as ClientErrorLoggable sets them); traceCase 0 means none.
 */
public final class ClientErrorOuterClass$ErrorStackTrace extends FieldlessMessage {
    public static final ClientErrorOuterClass$ErrorStackTrace DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public Object trace;
    /** Not on the wire: number unknown. */
    public int traceCase;

    static {
        final ClientErrorOuterClass$ErrorStackTrace defaultInstance = new ClientErrorOuterClass$ErrorStackTrace();
        registerDefaultInstance(ClientErrorOuterClass$ErrorStackTrace.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$ErrorStackTrace() {
    }

    public static ClientErrorOuterClass$ErrorStackTrace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ErrorStackTrace defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientErrorOuterClass$ErrorStackTrace newInstance() {
        return new ClientErrorOuterClass$ErrorStackTrace();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ErrorStackTraceBuilder();
    }
}
