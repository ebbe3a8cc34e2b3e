package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class FlagValue2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagValue2 DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    static {
        FlagValue2 flagValue2 = new FlagValue2(0);
        DEFAULT_INSTANCE = flagValue2;
        GeneratedMessageLite.registerDefaultInstance(FlagValue2.class, flagValue2);
    }

    private FlagValue2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", objects);
            }
            case 3:
                return new FlagValue2(0);
            case 4:
                return new FlagValue2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public FlagValue2(int i) {
    }
}
