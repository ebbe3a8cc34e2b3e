package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Bundle2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Bundle2 defaultInstance;

    // Field names are looked up reflectively through the message info below.
    public BundlePayload b;
    private int c;
    private TextContent d;
    private TextContent e;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new Bundle2();
        GeneratedMessageLite.registerDefaultInstance(Bundle2.class, defaultInstance);
    }

    private Bundle2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {"c", "b", "d", "e"};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0003\u0001\u1409\0\u0005\u1409\u0001\u0006\u1409\u0002",
                        objects);
            }
            case 3:
                return new Bundle2();
            case 4:
                return new BundleBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
