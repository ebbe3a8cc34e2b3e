package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.ErrorMetaDataBuilder;

/**
 * The error metadata message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientErrorOuterClass$ErrorMetaData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$ErrorMetaData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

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
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClientErrorOuterClass$ErrorMetaData();
            }
            case 4: {
                return new ErrorMetaDataBuilder();
            }
            case 5: {
                return ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClientErrorOuterClass$ErrorMetaData.PARSER;
                if (parser == null) {
                    synchronized (ClientErrorOuterClass$ErrorMetaData.class) {
                        parser = ClientErrorOuterClass$ErrorMetaData.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE);
                            ClientErrorOuterClass$ErrorMetaData.PARSER = parser;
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
