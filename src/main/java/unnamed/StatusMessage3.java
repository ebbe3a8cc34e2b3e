package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusMessage3 extends ExtendableMessage implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> memoizedIsInitialized; // memoized isInitialized
            case 1 -> { // set memoized isInitialized
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                yield null;
            }
            case 3 -> new StatusMessage3(); // new mutable instance
            case 4 -> new StatusMessageBuilder2(); // new builder
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null); // message info
            case 5 -> DEFAULT_INSTANCE; // default instance
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); // parser
            default -> null;
        };
    }

    private StatusMessage3() {}

    public static final StatusMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StatusMessage3();
        GeneratedMessageLite.registerDefaultInstance(StatusMessage3.class, DEFAULT_INSTANCE);
    }
}
