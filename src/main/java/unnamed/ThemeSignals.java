package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeSignals extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemeSignals DEFAULT_INSTANCE;

    private int b;
    private TextContent c;
    private TextContent d;
    private Command e;
    private byte memoizedIsInitialized = 2;

    private ThemeSignals() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg1 == null ? 0 : 1));
                break;
            case 2: {
                Object[] arr = new Object[]{"b", "c", "d", "e"};
                String spec = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ThemeSignals();
            case 4:
                return new ThemeSignalsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
        return null;
    }

    static {
        ThemeSignals signals = new ThemeSignals();
        DEFAULT_INSTANCE = signals;
        registerDefaultInstance(ThemeSignals.class, signals);
    }
}
