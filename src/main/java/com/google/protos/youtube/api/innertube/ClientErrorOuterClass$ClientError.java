package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.ClientErrorBuilder;

/**
 * The client error message sent by the error loggers. Its fields are not known from the tree (no field numbers appear anywhere), so it is
 * written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientErrorOuterClass$ClientError extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$ClientError DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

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
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClientErrorOuterClass$ClientError();
            }
            case 4: {
                return new ClientErrorBuilder();
            }
            case 5: {
                return ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClientErrorOuterClass$ClientError.PARSER;
                if (parser == null) {
                    synchronized (ClientErrorOuterClass$ClientError.class) {
                        parser = ClientErrorOuterClass$ClientError.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE);
                            ClientErrorOuterClass$ClientError.PARSER = parser;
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
