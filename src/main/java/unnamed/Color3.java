package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Color3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Color3 DEFAULT_INSTANCE;
    private int e;
    private byte memoizedIsInitialized = 2;
    public String c = "#66000000";
    public TextContent d = null;
    public PrefetchHint b = null;

    static {
        Color3 color3 = new Color3();
        DEFAULT_INSTANCE = color3;
        GeneratedMessageLite.registerDefaultInstance(Color3.class, color3);
    }

    private Color3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\u0001\u0001\u1009\0\u0003\u1008\u0002\u0004\u1409\u0003", new Object[]{"e", "b", "c", "d"});
            case 3:
                return new Color3();
            case 4:
                return new ColorBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
