package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The hint message that nav bar tabs and tooltips hold. Its own fields are not declared: their field numbers appear nowhere in the tree. Until
 * they are, a parsed value keeps all its data as unknown fields, so it is written back, compared
 * and hashed whole.
 * Not on the wire (numbers unknown): stepId, the tooltip step id its readers pass on. It is a plain Java field, not
 * in the message info, that stays at its default, "".
 */
public final class HintRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final HintRenderer DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /** Not on the wire: number unknown. */
    public String stepId = "";

    static {
        HintRenderer message = new HintRenderer();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(HintRenderer.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private HintRenderer() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new HintRenderer();
            case 4:
                return new HintRendererBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
