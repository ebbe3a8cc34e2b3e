package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The playback-start settings message (PlaybackStartDescriptor.videoData; what extension handlers convert a command to).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackStartSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackStartSettingsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final PlaybackStartSettingsProto defaultInstance = new PlaybackStartSettingsProto();
        registerDefaultInstance(PlaybackStartSettingsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackStartSettingsProto() {
    }

    public static PlaybackStartSettingsProto getDefaultInstance() {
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
                return newMessageInfo(PlaybackStartSettingsProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PlaybackStartSettingsProto();
            }
            case 4: {
                return new PlaybackStartSettingsProtoBuilder();
            }
            case 5: {
                return PlaybackStartSettingsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PlaybackStartSettingsProto.PARSER;
                if (parser == null) {
                    synchronized (PlaybackStartSettingsProto.class) {
                        parser = PlaybackStartSettingsProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PlaybackStartSettingsProto.DEFAULT_INSTANCE);
                            PlaybackStartSettingsProto.PARSER = parser;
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
