package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The playability-status message of a player response (PlayerResponseModel.getPlayabilityStatus()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlayabilityStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayabilityStatus DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlayabilityStatus defaultInstance = new PlayabilityStatus();
        registerDefaultInstance(PlayabilityStatus.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayabilityStatus() {
    }

    public static PlayabilityStatus getDefaultInstance() {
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
                return newMessageInfo(PlayabilityStatus.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlayabilityStatus();
            }
            case 4: {
                return new PlayabilityStatusBuilder();
            }
            case 5: {
                return PlayabilityStatus.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlayabilityStatus.PARSER;
                if (parser == null) {
                    synchronized (PlayabilityStatus.class) {
                        parser = PlayabilityStatus.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlayabilityStatus.DEFAULT_INSTANCE);
                            PlayabilityStatus.PARSER = parser;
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
