package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A notification limit: the oneof limit holds a tray limit as an int (case 1) or a SlotLimitProto with key and
 * limit (case 2), as LimitInfoConverter sets them.
 */
public final class LimitInfoProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final LimitInfoProto DEFAULT_INSTANCE;
    public int limitCase_ = 0;
    public Object limit_;

    static {
        final LimitInfoProto defaultInstance = new LimitInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LimitInfoProto.class, defaultInstance);
    }

    private LimitInfoProto() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0037\u0000\u0002\u003c\u0000",
                        new Object[]{"limit_", "limitCase_", SlotLimitProto.class});
            case NEW_MUTABLE_INSTANCE:
                return new LimitInfoProto();
            case NEW_BUILDER:
                return new LimitInfoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser result = parser;
                if (result == null) {
                    synchronized (LimitInfoProto.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
