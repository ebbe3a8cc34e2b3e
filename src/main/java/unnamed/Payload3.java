package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Payload3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Payload3 DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public long e;
    public int c = 0;

    static {
        Payload3 payload3 = new Payload3();
        DEFAULT_INSTANCE = payload3;
        GeneratedMessageLite.registerDefaultInstance(Payload3.class, payload3);
    }

    private Payload3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                Object[] objects = {"d", "c", "b", "e", ValueType.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0005\u0004\0\0\0\u0001\u1003\0\u0002;\0\u0003<\0\u0005;\0", objects);
            }
            case 3:
                return new Payload3();
            case 4:
                return new PayloadBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
