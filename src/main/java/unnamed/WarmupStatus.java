package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class WarmupStatus extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final WarmupStatus DEFAULT_INSTANCE;

    private int b;
    private Command c;
    private TextContent d;
    private byte initState = 2;

    private WarmupStatus() {
        ByteString emptyByteString =
                ByteString.EMPTY;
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
                        };
                String info =
                        "\u0001\u0002\0\u0001\u0002\u0005\u0002\0\0\u0002\u0002\u1409\u0001\u0005\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new WarmupStatus();
            case 4:
                return new WarmupStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        WarmupStatus defaultInstance = new WarmupStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                WarmupStatus.class, DEFAULT_INSTANCE);
    }
}
