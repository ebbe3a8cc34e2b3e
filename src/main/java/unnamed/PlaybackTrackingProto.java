package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The playback-tracking message of a player response (wrapped by PlaybackTrackingModel).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackTrackingProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackTrackingProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlaybackTrackingProto defaultInstance = new PlaybackTrackingProto();
        registerDefaultInstance(PlaybackTrackingProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackTrackingProto() {
    }

    public static PlaybackTrackingProto getDefaultInstance() {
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
                return newMessageInfo(PlaybackTrackingProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlaybackTrackingProto();
            }
            case 4: {
                return new PlaybackTrackingProtoBuilder();
            }
            case 5: {
                return PlaybackTrackingProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlaybackTrackingProto.PARSER;
                if (parser == null) {
                    synchronized (PlaybackTrackingProto.class) {
                        parser = PlaybackTrackingProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlaybackTrackingProto.DEFAULT_INSTANCE);
                            PlaybackTrackingProto.PARSER = parser;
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
