package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message that the unpluggedHighlightRenderer extension of RendererMessage holds (tag 176139786). Its own fields are not
 * declared: their field numbers appear nowhere in the tree. Until they are, a parsed value keeps
 * all its data as unknown fields, so it is written back, compared and hashed whole.
 */
public final class UnpluggedHighlightRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final UnpluggedHighlightRenderer defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        UnpluggedHighlightRenderer message = new UnpluggedHighlightRenderer();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedHighlightRenderer.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private UnpluggedHighlightRenderer() {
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
                return newMessageInfo(defaultInstance, "\u0000\u0000", new Object[0]);
            case 3:
                return new UnpluggedHighlightRenderer();
            case 4:
                return new UnpluggedHighlightRendererBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
