package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class SessionState3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionState3 DEFAULT_INSTANCE;
    private int b;
    private NestedMessage c;
    private Settings d;
    private Entry e;
    private Entry f;
    private Entry g;
    private NestedMessage h;
    private byte memoizedIsInitialized = 2;

    static {
        SessionState3 sessionState3 = new SessionState3();
        DEFAULT_INSTANCE = sessionState3;
        GeneratedMessageLite.registerDefaultInstance(SessionState3.class, sessionState3);
    }

    private SessionState3() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
            {
                Object[] objects = {"b", "d", "e", "f", "g", "c", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0005\u000b\u0006\0\0\u0006\u0005\u1409\u0006\u0006\u1409\u0007\u0007\u1409\b\b\u1409\t\n\u1409\u0004\u000b\u1409\n", objects);
            }
            case 3:
                return new SessionState3();
            case 4:
                return new SessionState3Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
