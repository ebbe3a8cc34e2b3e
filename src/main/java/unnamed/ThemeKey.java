package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemeKey DEFAULT_INSTANCE;

    private int b;
    private Command c;
    private byte memoizedIsInitialized = 2;

    private ThemeKey() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg1 == null ? 0 : 1));
                break;
            case 2: {
                Object[] arr = new Object[]{"b", "c"};
                String spec = "\u0001\u0001\0\u0001\uf4ab\u6159\uf4ab\u6159\u0001\0\0\u0001\uf4ab\u6159\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ThemeKey();
            case 4:
                return new ThemeKeyBuilder();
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
        ThemeKey key = new ThemeKey();
        DEFAULT_INSTANCE = key;
        registerDefaultInstance(ThemeKey.class, key);
    }
}
