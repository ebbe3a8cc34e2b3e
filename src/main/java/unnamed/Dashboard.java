package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dashboard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Dashboard defaultInstance;

    static {
        Dashboard dashboard = new Dashboard();
        defaultInstance = dashboard;
        GeneratedMessageLite.registerDefaultInstance(Dashboard.class, dashboard);
    }

    private Dashboard() {
    }

    private byte memoizedIsInitialized = (byte) 2;
    private NamedPair d;
    private ShortPair e;
    public int b;
    public CacheStats c;
    private ShortSingle f;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        byte b = 1;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                objects = new Object[]{"b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0001\t\u0004\0\0\u0003\u0001\u1009\0\u0004\u1409\u0003\b\u1409\u0007\t\u1409\b", objects);
            case 3:
                return new Dashboard();
            case 4:
                return new DashboardBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
