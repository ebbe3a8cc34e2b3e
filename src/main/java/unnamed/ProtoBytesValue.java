package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The metric extension message carried with a snapshot and a recorded metric. Its own fields are
 * not declared: their field numbers appear nowhere in the tree, so a parsed value keeps all its
 * data as unknown fields.
 */
public final class ProtoBytesValue extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ProtoBytesValue DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoBytesValue protoBytesValue = new ProtoBytesValue();
        DEFAULT_INSTANCE = protoBytesValue;
        GeneratedMessageLite.registerDefaultInstance(ProtoBytesValue.class, protoBytesValue);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(protoBytesValue);
    }

    private ProtoBytesValue() {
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
                return new ProtoBytesValue();
            case 4:
                return new ProtoBytesValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
