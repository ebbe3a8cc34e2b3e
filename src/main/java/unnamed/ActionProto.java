package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The icon/action message that many messages hold in a field. Its own fields are not declared: their field numbers appear nowhere in the tree. Until
 * they are, a parsed value keeps all its data as unknown fields, so it is written back, compared
 * and hashed whole.
 */
public final class ActionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ActionProto DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;
    /** Presence bits; bit 1 marks kind as set. Not on the wire: numbers unknown. */
    public int bitField0;
    /** The ActionKind number of the icon/action. Not on the wire: numbers unknown. */
    public int kind;

    static {
        ActionProto message = new ActionProto();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ActionProto.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private ActionProto() {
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
                return new ActionProto();
            case 4:
                return new ActionProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
