package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One of the messages that Payload2's oneof can hold; nothing in the tree reads it. Its own fields are
 * not declared: their field numbers appear nowhere in the tree, so a parsed value keeps its data as
 * unknown fields.
 */
public final class SixthType extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SixthType DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        SixthType message = new SixthType();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SixthType.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private SixthType() {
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
                return new SixthType();
            case 4:
                return new SixthTypeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
