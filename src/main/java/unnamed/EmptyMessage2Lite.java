package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyMessage2Lite extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage2Lite DEFAULT_INSTANCE;

    private EmptyMessage2Lite() {
    }

    public EmptyMessage2Lite(int i) {
    }

    static {
        EmptyMessage2Lite item = new EmptyMessage2Lite(0);
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2Lite.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);

            case 3:
                return new EmptyMessage2Lite(0);

            case 4:
                return new EmptyMessage2Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
