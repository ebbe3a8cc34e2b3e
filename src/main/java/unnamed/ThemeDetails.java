package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemeDetails DEFAULT_INSTANCE;

    public int b;
    public OfflineConfigProto c;
    private byte memoizedIsInitialized = 2;

    private ThemeDetails() {}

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
                String spec = "\u0001\u0001\0\u0001\ue03e\u40a7\ue03e\u40a7\u0001\0\0\u0001\ue03e\u40a7\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ThemeDetails();
            case 4:
                return new ThemeDetailsBuilder();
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
        ThemeDetails details = new ThemeDetails();
        DEFAULT_INSTANCE = details;
        registerDefaultInstance(ThemeDetails.class, details);
    }
}
