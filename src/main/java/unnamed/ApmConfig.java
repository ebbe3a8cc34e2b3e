package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ApmConfig extends
        GeneratedMessageLite
        implements
        MessageLiteOrBuilder {

    private ApmConfig() {
    }

    public static final ApmConfig DEFAULT_INSTANCE = new ApmConfig();
    static {
        GeneratedMessageLite.registerDefaultInstance(ApmConfig.class, DEFAULT_INSTANCE);
    }

    // Field names are looked up by name through the message info.
    public int b;
    public ByteString c = ByteString.EMPTY;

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
                    Object[] objects = new Object[] {
                            "b",
                            "c",
                    };
                    String info =
                            "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u100a\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case NEW_MUTABLE_INSTANCE:
                return new ApmConfig();
            case NEW_BUILDER:
                return new ApmConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
