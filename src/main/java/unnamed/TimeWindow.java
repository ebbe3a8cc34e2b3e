package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class TimeWindow extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final unnamed.TimeWindow defaultInstance;

    // Field names are looked up reflectively through the message info below.
    private int b;
    private DefaultMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new unnamed.TimeWindow();
        GeneratedMessageLite.registerDefaultInstance(TimeWindow.class, defaultInstance);
    }

    private TimeWindow() {
        ByteString empty = ByteString.EMPTY;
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
                Object[] objects = {"b", "c"};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
            }
            case 3:
                return new unnamed.TimeWindow();
            case 4:
                return new TimeWindowBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
