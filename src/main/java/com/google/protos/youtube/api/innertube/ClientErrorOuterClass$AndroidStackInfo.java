package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.AndroidStackInfoBuilder;

/**
 * The Android stack information message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientErrorOuterClass$AndroidStackInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$AndroidStackInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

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
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClientErrorOuterClass$AndroidStackInfo();
            }
            case 4: {
                return new AndroidStackInfoBuilder();
            }
            case 5: {
                return ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClientErrorOuterClass$AndroidStackInfo.PARSER;
                if (parser == null) {
                    synchronized (ClientErrorOuterClass$AndroidStackInfo.class) {
                        parser = ClientErrorOuterClass$AndroidStackInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE);
                            ClientErrorOuterClass$AndroidStackInfo.PARSER = parser;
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
