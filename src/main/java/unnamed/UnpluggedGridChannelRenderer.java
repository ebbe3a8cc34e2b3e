package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message that the unpluggedGridChannelRenderer extension of RendererMessage holds (tag 116174946). Its own fields are not
 * declared: their field numbers appear nowhere in the tree. Until they are, a parsed value keeps
 * all its data as unknown fields, so it is written back, compared and hashed whole.
 */
public final class UnpluggedGridChannelRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final UnpluggedGridChannelRenderer defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        UnpluggedGridChannelRenderer message = new UnpluggedGridChannelRenderer();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedGridChannelRenderer.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private UnpluggedGridChannelRenderer() {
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
                return new UnpluggedGridChannelRenderer();
            case 4:
                return new UnpluggedGridChannelRendererBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
