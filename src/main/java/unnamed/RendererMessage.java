package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The extendable message that the renderer messages extend (one class under the one runtime name
 * in GeneratedExtensionRegistry, where all its extension numbers are listed together). Its own
 * fields are not declared: their field numbers appear nowhere in the tree. Until they are, a parsed
 * value keeps them as unknown fields, and its extensions as extensions.
 */
public final class RendererMessage extends GeneratedMessageLite.ExtendableMessage implements HighlightLabel {

    public static final RendererMessage defaultInstance;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        RendererMessage message = new RendererMessage();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(RendererMessage.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private RendererMessage() {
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
                // Flag 1: proto2 syntax, which the lite runtime needs to read extensions.
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new RendererMessage();
            case 4:
                return new RendererMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
