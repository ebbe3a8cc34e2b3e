package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The video-settings message of a player response (PlayerResponseModel.getVideoSettings()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VideoSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoSettingsProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final VideoSettingsProto defaultInstance = new VideoSettingsProto();
        registerDefaultInstance(VideoSettingsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VideoSettingsProto() {
    }

    public static VideoSettingsProto getDefaultInstance() {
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
                return newMessageInfo(VideoSettingsProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new VideoSettingsProto();
            }
            case 4: {
                return new VideoSettingsProtoBuilder();
            }
            case 5: {
                return VideoSettingsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = VideoSettingsProto.PARSER;
                if (parser == null) {
                    synchronized (VideoSettingsProto.class) {
                        parser = VideoSettingsProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(VideoSettingsProto.DEFAULT_INSTANCE);
                            VideoSettingsProto.PARSER = parser;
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
