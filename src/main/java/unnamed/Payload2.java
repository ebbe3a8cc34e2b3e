package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Payload2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private Payload2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {
                        "c",
                        "b",
                        CommandHeaderMessage.class,
                        Item2.class,
                        SixthType.class,
                        SeventhType.class
                };
                String info =
                        "\u0001\u0004\u0001\u0000\ue9be\u24cf\uf723\u9d0e\u0004\u0000\u0000\u0004\ue9be"
                                + "\u24cf\u043c\u0000\uecd4\u3b13\u043c\u0000\ufa62\u814f\u043c\u0000"
                                + "\uf723\u9d0e\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Payload2();
            case 4:
                return new PayloadBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Payload2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Payload2();
        GeneratedMessageLite.registerDefaultInstance(Payload2.class, DEFAULT_INSTANCE);
    }
}
