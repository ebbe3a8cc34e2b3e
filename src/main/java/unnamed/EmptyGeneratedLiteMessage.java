package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyGeneratedLiteMessage extends
        GeneratedMessageLite
        implements
        MessageLiteOrBuilder {

    private EmptyGeneratedLiteMessage() {
        emptyProtobufList();
    }

    public static final EmptyGeneratedLiteMessage DEFAULT_INSTANCE = new EmptyGeneratedLiteMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyGeneratedLiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                {
                    String info =
                            "\u0001\0" ;
                    return newMessageInfo(DEFAULT_INSTANCE, info, null);
                }
            case NEW_MUTABLE_INSTANCE:
                return new EmptyGeneratedLiteMessage();
            case NEW_BUILDER:
                return new EmptyMessageBuilder10();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
