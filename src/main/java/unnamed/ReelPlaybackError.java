package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The reel playback error message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ReelPlaybackError extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReelPlaybackError DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ReelPlaybackError defaultInstance = new ReelPlaybackError();
        registerDefaultInstance(ReelPlaybackError.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ReelPlaybackError() {
    }

    public static ReelPlaybackError getDefaultInstance() {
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
                return newMessageInfo(ReelPlaybackError.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ReelPlaybackError();
            }
            case 4: {
                return new ReelPlaybackErrorBuilder();
            }
            case 5: {
                return ReelPlaybackError.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ReelPlaybackError.PARSER;
                if (parser == null) {
                    synchronized (ReelPlaybackError.class) {
                        parser = ReelPlaybackError.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ReelPlaybackError.DEFAULT_INSTANCE);
                            ReelPlaybackError.PARSER = parser;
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
