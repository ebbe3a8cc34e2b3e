package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BoundsMessage DEFAULT_INSTANCE;
    static {
        BoundsMessage defaultInstance = new BoundsMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BoundsMessage.class, defaultInstance);
    }

    // Field names are resolved by name through the message info below.
    public int b;

    public SpanBounds c;

    private BoundsMessage() {
    }

    public BoundsMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke req, Object arg1, Object arg2) {
        switch (req.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] { "b", "c" };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            case 3:
                return new BoundsMessage(0);
            case 4:
                return new BoundsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
