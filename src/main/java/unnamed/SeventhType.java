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
public final class SeventhType extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SeventhType DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        SeventhType message = new SeventhType();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SeventhType.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private SeventhType() {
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
                return new SeventhType();
            case 4:
                return new SeventhTypeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
