package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemeValue DEFAULT_INSTANCE;

    private int b;
    private TextContent c;
    private TextContent d;
    private byte memoizedIsInitialized = 2;

    private ThemeValue() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg1 == null ? 0 : 1));
                break;
            case 2: {
                Object[] arr = new Object[]{"b", "c", "d"};
                String spec = "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\0\u0002\u0001\u1409\0\u0003\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ThemeValue();
            case 4:
                return new ThemeValueBuilder();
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
        ThemeValue value = new ThemeValue();
        DEFAULT_INSTANCE = value;
        registerDefaultInstance(ThemeValue.class, value);
    }
}
