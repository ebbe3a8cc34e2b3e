package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.ErrorStackTraceBuilder;

/**
 * The error stack trace message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientErrorOuterClass$ErrorStackTrace extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$ErrorStackTrace DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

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
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClientErrorOuterClass$ErrorStackTrace();
            }
            case 4: {
                return new ErrorStackTraceBuilder();
            }
            case 5: {
                return ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClientErrorOuterClass$ErrorStackTrace.PARSER;
                if (parser == null) {
                    synchronized (ClientErrorOuterClass$ErrorStackTrace.class) {
                        parser = ClientErrorOuterClass$ErrorStackTrace.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE);
                            ClientErrorOuterClass$ErrorStackTrace.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
