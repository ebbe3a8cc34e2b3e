package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class EmptyPayloadTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayloadTwo DEFAULT_INSTANCE = new EmptyPayloadTwo();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPayloadTwo.class, DEFAULT_INSTANCE);
    }

    private EmptyPayloadTwo() {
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
                result = new EmptyPayloadTwo();
                break;
            case 4:
                result = new EmptyPayloadTwoBuilder();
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
