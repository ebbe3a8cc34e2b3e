package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CacheStateMessage extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final CacheStateMessage DEFAULT_INSTANCE;

    public int b;
    public boolean c;
    public Insets3 d;
    public Insets3 e;
    public Insets3 f;
    private Insets3 g;
    private Insets3 h;
    private byte initState = 2;

    private CacheStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return initState;
            case 1:
                initState = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g",
                                "h",
                        };
                String info =
                        "\u0001\u0006\0\u0001\u0001\u0016\u0006\0\0\u0005\u0001\u1007\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0016\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new CacheStateMessage();
            case 4:
                return new CacheRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        CacheStateMessage defaultInstance = new CacheStateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CacheStateMessage.class, DEFAULT_INSTANCE);
    }
}
