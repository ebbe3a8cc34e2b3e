package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricsEvent DEFAULT_INSTANCE;
    public int b;
    public long c;
    public TextContent d;
    public Command e;
    public int g;
    private Command h;
    private Command i;
    private byte memoizedIsInitialized = 2;
    public ByteString f = ByteString.EMPTY;

    private MetricsEvent() {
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
                object4 = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\t\u0007\0\0\u0004\u0001\u1002\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u100a\b\u0007\u180c\n\b\u1409\u0004\t\u1409\u0005", new Object[]{"b", "c", "d", "e", "f", "g", ChipStatusVerifier.INSTANCE, "h", "i"});
                break;
            case 3:
                object4 = new MetricsEvent();
                break;
            case 4:
                object4 = new MetricsEventBuilder();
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
        MetricsEvent instance = new MetricsEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MetricsEvent.class, instance);
    }
}
