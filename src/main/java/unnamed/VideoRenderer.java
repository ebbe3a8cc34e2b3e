package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A video renderer of a section list: the message a continuation section carries for each video, which
 * extensions (such as the playlist id it came from) are set on. Its own fields are not declared: their
 * field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as
 * unknown fields (or extensions), so it is written back, compared and hashed whole.
 */
public final class VideoRenderer extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    public static final VideoRenderer DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        VideoRenderer videoRenderer = new VideoRenderer();
        DEFAULT_INSTANCE = videoRenderer;
        GeneratedMessageLite.registerDefaultInstance(VideoRenderer.class, videoRenderer);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(videoRenderer);
    }

    private VideoRenderer() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new VideoRenderer();
            case 4:
                return new VideoRendererBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
