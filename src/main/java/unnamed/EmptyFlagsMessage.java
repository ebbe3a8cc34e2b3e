package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyFlagsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EmptyFlagsMessage() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyFlagsMessage();
            case 4:
                return new FlagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final EmptyFlagsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyFlagsMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyFlagsMessage.class, DEFAULT_INSTANCE);
    }
}
