package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage2 DEFAULT_INSTANCE;

    static {
        EmptyMessage2 emptyMessage2 = new EmptyMessage2(0);
        DEFAULT_INSTANCE = emptyMessage2;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage2.class, emptyMessage2);
    }

    private EmptyMessage2() {
    }

    public EmptyMessage2(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessage2(0);
        }
        if (ordinal == 4) {
            return new ThrottleSettingsBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
}
