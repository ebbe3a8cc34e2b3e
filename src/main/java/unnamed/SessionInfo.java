package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SessionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private SessionInfo() {
    }

    private int f;

    public long c;

    public int b;

    public int e;

    public EventBatch3 d;

    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"f", "b", SessionStateVerifier.INSTANCE, "c", "d", "e", CountVerifier.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u180c\u0003", objArr);
            case 3:
                return new SessionInfo(0);
            case 4:
                SessionInfoBuilder builder = new SessionInfoBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public SessionInfo(int i) {
    }
}
