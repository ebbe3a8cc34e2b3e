package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EndpointInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EndpointInfo2 DEFAULT_INSTANCE;
    public int b;
    public TextContent c;
    public ItemMessage d;
    public Command e;
    public Command f;
    private byte memoizedIsInitialized = 2;
    public ByteString g = ByteString.EMPTY;

    private EndpointInfo2() {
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
                object4 = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\b\u0005\0\0\u0004\u0002\u1409\u0001\u0005\u100a\u0007\u0006\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005", new Object[]{"b", "c", "g", "d", "e", "f"});
                break;
            case 3:
                object4 = new EndpointInfo2();
                break;
            case 4:
                object4 = new EndpointInfoBuilder();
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
        EndpointInfo2 instance = new EndpointInfo2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EndpointInfo2.class, instance);
    }
}
