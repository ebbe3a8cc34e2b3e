package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShortPair DEFAULT_INSTANCE;
    private int b;
    private PairValue c;
    private byte memoizedIsInitialized = 2;

    private ShortPair() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object4;
        switch (method.ordinal()) {
            case 0:
                object4 = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                object4 = null;
                break;
            case 2:
                object4 = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"b", "c"});
                break;
            case 3:
                object4 = new ShortPair();
                break;
            case 4:
                object4 = new ContainerHeaderBuilder();
                break;
            case 5:
                object4 = DEFAULT_INSTANCE;
                break;
            case 6:
                object4 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                object4 = null;
                break;
        }
        return object4;
    }

    static {
        ShortPair instance = new ShortPair();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ShortPair.class, instance);
    }
}
