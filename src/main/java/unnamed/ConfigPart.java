package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message that Config holds in its fields 2 and 3. Its own fields are not declared: their field numbers appear nowhere in the tree. Until
 * they are, a parsed value keeps all its data as unknown fields, so it is written back, compared
 * and hashed whole.
 */
public final class ConfigPart extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ConfigPart DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ConfigPart instance = new ConfigPart();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigPart.class, instance);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(instance);
    }

    private ConfigPart() {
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
                return new ConfigPart();
            case 4:
                return new ConfigPartBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
