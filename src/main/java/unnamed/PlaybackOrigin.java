package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The playback-origin message (PlaybackStartDescriptor.origin).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackOrigin extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackOrigin DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlaybackOrigin defaultInstance = new PlaybackOrigin();
        registerDefaultInstance(PlaybackOrigin.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackOrigin() {
    }

    public static PlaybackOrigin getDefaultInstance() {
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
                return newMessageInfo(PlaybackOrigin.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlaybackOrigin();
            }
            case 4: {
                return new PlaybackOriginBuilder();
            }
            case 5: {
                return PlaybackOrigin.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlaybackOrigin.PARSER;
                if (parser == null) {
                    synchronized (PlaybackOrigin.class) {
                        parser = PlaybackOrigin.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlaybackOrigin.DEFAULT_INSTANCE);
                            PlaybackOrigin.PARSER = parser;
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
