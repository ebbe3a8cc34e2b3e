package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class EmptyPayloadOne extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayloadOne DEFAULT_INSTANCE = new EmptyPayloadOne();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPayloadOne.class, DEFAULT_INSTANCE);
    }

    private EmptyPayloadOne() {
        ByteString byteString = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                break;
            case 3:
                result = new EmptyPayloadOne();
                break;
            case 4:
                result = new EmptyPayloadOneBuilder();
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
