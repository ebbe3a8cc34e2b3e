package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EvictionPolicy extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final EvictionPolicy DEFAULT_INSTANCE;

    private int b;
    private TextContent c;
    private TextContent d;
    private TextContent e;
    private TimeRange2 f;
    private TimeRange2 g;
    private byte initState = 2;

    private EvictionPolicy() {
        ByteString emptyByteString =
                ByteString.EMPTY;
        emptyProtobufList();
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
                        };
                String info =
                        "\u0001\u0005\0\u0001\u0001\t\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0004\t\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new EvictionPolicy();
            case 4:
                return new EvictionPolicyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        EvictionPolicy defaultInstance = new EvictionPolicy();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EvictionPolicy.class, DEFAULT_INSTANCE);
    }
}
