package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The button message that dialogs, cards, tours and headers hold and bind to their buttons. Its
 * field numbers appear nowhere in the tree, so its message info lists no fields. Until they are
 * known, a parsed value keeps all its data as unknown fields, so it is written back, compared and
 * hashed whole. The fields below are plain Java fields that EndpointUtils reads; they are not on
 * the wire and nothing sets them, so they stay at their defaults.
 */
public final class ImpressionLog extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ImpressionLog DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /** Not on the wire. Presence bits read by EndpointUtils: 8192 primaryEndpoint, 4096 secondaryEndpoint, 2048 tertiaryEndpoint. */
    public int flags;
    /** Not on the wire: number unknown. */
    public Command primaryEndpoint;
    /** Not on the wire: number unknown. */
    public Command secondaryEndpoint;
    /** Not on the wire: number unknown. */
    public Command tertiaryEndpoint;
    /** Not on the wire: number unknown. The button text, as ToastQueueController reads it. */
    public TextContent text;
    /** Not on the wire: number unknown. The style oneof's value (SeamlessSignInDialog sets an int style with case 1). */
    public Object style;
    /** Not on the wire: which case of the style oneof is set (0 none). */
    public int styleCase;

    static {
        ImpressionLog message = new ImpressionLog();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ImpressionLog.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private ImpressionLog() {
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
                return new ImpressionLog();
            case 4:
                return new ImpressionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
