package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class SyncRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final unnamed.SyncRequest defaultInstance;

    // Field names are looked up reflectively through the message info below.
    private int b;
    private Command c;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new unnamed.SyncRequest();
        GeneratedMessageLite.registerDefaultInstance(SyncRequest.class, defaultInstance);
    }

    private SyncRequest() {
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
                        "\u0001\u0001\0\u0001\u000b\u000b\u0001\0\0\u0001\u000b\u1409\t", objects);
            }
            case 3:
                return new unnamed.SyncRequest();
            case 4:
                return new SyncRequestBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
