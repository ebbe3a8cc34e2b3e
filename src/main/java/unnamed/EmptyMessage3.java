package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage3 DEFAULT_INSTANCE;

    private EmptyMessage3() {
    }

    public EmptyMessage3(int i) {
    }

    static {
        EmptyMessage3 item = new EmptyMessage3(0);
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);

            case 3:
                return new EmptyMessage3(0);

            case 4:
                return new EmptyMessageBuilder3();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
