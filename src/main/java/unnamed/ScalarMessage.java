package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScalarMessage extends ExtendableMessage implements MessageLiteOrBuilder {
    public static final ScalarMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private ScalarMessage() {
        memoizedIsInitialized = 2;
    }

    static {
        ScalarMessage item = new ScalarMessage();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(ScalarMessage.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new ScalarMessage();
            case 4:
                return new ScalarMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
