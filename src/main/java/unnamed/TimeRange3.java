package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeRange3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final TimeRange3 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private TimeRange3() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        TimeRange3 timeRange3 = new TimeRange3();
        DEFAULT_INSTANCE = timeRange3;
        GeneratedMessageLite.registerDefaultInstance(TimeRange3.class, timeRange3);
    }

    public int b;
    public TextContent c;
    public long d;
    public long e;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte b = (byte) 1;
                if (obj == null) {
                    b = (byte) 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1003\u0001\u0003\u1003\u0002", objArr);
            case 3:
                return new TimeRange3();
            case 4:
                return new TimeRangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
