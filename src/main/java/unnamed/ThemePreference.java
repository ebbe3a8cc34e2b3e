package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemePreference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemePreference DEFAULT_INSTANCE;

    private int b;
    private TextContent c;
    private TextContent d;
    private TextContent e;
    private GenericMessage f;
    private GenericMessage g;
    private byte memoizedIsInitialized = 2;

    private ThemePreference() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg1 == null ? 0 : 1));
                break;
            case 2: {
                Object[] arr = new Object[]{"b", "c", "d", "f", "g", "e"};
                String spec = "\u0001\u0005\0\u0001\u0002\b\u0005\0\0\u0005\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0007\u1409\u0005\b\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ThemePreference();
            case 4:
                return new ThemePreferenceBuilder();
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
        ThemePreference preference = new ThemePreference();
        DEFAULT_INSTANCE = preference;
        registerDefaultInstance(ThemePreference.class, preference);
    }
}
