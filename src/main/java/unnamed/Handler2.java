package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Handler2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int d;
    public Payload2 b;
    public Response2 c;
    private byte memoizedIsInitialized = 2;

    private Handler2() {
        emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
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
                        "d",
                        "b",
                        "c"
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0005\u0002\u0000\u0000\u0002\u0001\u1409\u0001"
                                + "\u0005\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Handler2();
            case 4:
                return new HandlerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Handler2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Handler2();
        GeneratedMessageLite.registerDefaultInstance(Handler2.class, DEFAULT_INSTANCE);
    }
}
