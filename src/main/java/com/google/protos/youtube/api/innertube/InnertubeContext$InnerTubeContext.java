package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.InnerTubeContextBuilder;

/**
 * The InnerTube request context message. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class InnertubeContext$InnerTubeContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnertubeContext$InnerTubeContext DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final InnertubeContext$InnerTubeContext defaultInstance = new InnertubeContext$InnerTubeContext();
        registerDefaultInstance(InnertubeContext$InnerTubeContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InnertubeContext$InnerTubeContext() {
    }

    public static InnertubeContext$InnerTubeContext getDefaultInstance() {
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
                return newMessageInfo(InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new InnertubeContext$InnerTubeContext();
            }
            case 4: {
                return new InnerTubeContextBuilder();
            }
            case 5: {
                return InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = InnertubeContext$InnerTubeContext.PARSER;
                if (parser == null) {
                    synchronized (InnertubeContext$InnerTubeContext.class) {
                        parser = InnertubeContext$InnerTubeContext.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE);
                            InnertubeContext$InnerTubeContext.PARSER = parser;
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
