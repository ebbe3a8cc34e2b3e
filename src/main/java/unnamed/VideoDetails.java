package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The video-details message of a player response (PlayerResponseModel.getVideoDetails()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VideoDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final VideoDetails defaultInstance = new VideoDetails();
        registerDefaultInstance(VideoDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VideoDetails() {
    }

    public static VideoDetails getDefaultInstance() {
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
                return newMessageInfo(VideoDetails.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new VideoDetails();
            }
            case 4: {
                return new VideoDetailsBuilder();
            }
            case 5: {
                return VideoDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = VideoDetails.PARSER;
                if (parser == null) {
                    synchronized (VideoDetails.class) {
                        parser = VideoDetails.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(VideoDetails.DEFAULT_INSTANCE);
                            VideoDetails.PARSER = parser;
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
