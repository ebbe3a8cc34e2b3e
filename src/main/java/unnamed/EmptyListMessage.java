package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyListMessage DEFAULT_INSTANCE = new EmptyListMessage();


    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyListMessage.class, DEFAULT_INSTANCE);
    }

    private EmptyListMessage() {
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new EmptyListMessage();
            case 4:
                EmptyListMessageBuilder builder = new EmptyListMessageBuilder();
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
