package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> memoizedIsInitialized; // memoized isInitialized
            case 1 -> { // set memoized isInitialized
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                yield null;
            }
            case 3 -> new OptionsMessage(); // new mutable instance
            case 4 -> new OptionsMessageBuilder(); // new builder
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null); // message info
            case 5 -> DEFAULT_INSTANCE; // default instance
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); // parser
            default -> null;
        };
    }

    private OptionsMessage() {
        emptyProtobufList();
    }

    public static final OptionsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OptionsMessage();
        GeneratedMessageLite.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }
}
