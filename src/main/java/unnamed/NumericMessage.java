package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NumericMessage extends ExtendableMessage implements MessageLiteOrBuilder {
    public static final NumericMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private NumericMessage() {
        memoizedIsInitialized = 2;
    }

    static {
        NumericMessage item = new NumericMessage();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(NumericMessage.class, item);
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
                return new NumericMessage();
            case 4:
                return new NumericMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
