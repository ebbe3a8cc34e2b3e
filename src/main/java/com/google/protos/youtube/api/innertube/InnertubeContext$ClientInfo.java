package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.InnerTubeClientInfoBuilder;

/**
 * The client info message of the InnerTube request context. Its fields are not known from the tree (no field numbers appear anywhere), so it is
 * written with none: callers get the class, its default instance, builder and parser.
 */
public final class InnertubeContext$ClientInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnertubeContext$ClientInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final InnertubeContext$ClientInfo defaultInstance = new InnertubeContext$ClientInfo();
        registerDefaultInstance(InnertubeContext$ClientInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeContext$ClientInfo() {
    }

    public static InnertubeContext$ClientInfo getDefaultInstance() {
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
                return newMessageInfo(InnertubeContext$ClientInfo.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new InnertubeContext$ClientInfo();
            }
            case 4: {
                return new InnerTubeClientInfoBuilder();
            }
            case 5: {
                return InnertubeContext$ClientInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = InnertubeContext$ClientInfo.PARSER;
                if (parser == null) {
                    synchronized (InnertubeContext$ClientInfo.class) {
                        parser = InnertubeContext$ClientInfo.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(InnertubeContext$ClientInfo.DEFAULT_INSTANCE);
                            InnertubeContext$ClientInfo.PARSER = parser;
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
