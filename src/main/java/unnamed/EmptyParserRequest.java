package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyParserRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyParserRequest DEFAULT_INSTANCE;

    private EmptyParserRequest() {
    }

    public EmptyParserRequest(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object obj = null;
        switch (method.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                obj = newMessageInfo(DEFAULT_INSTANCE,
                                     "\u0001\u0000",
                                     null);
                break;
            case 3:
                obj = new EmptyParserRequest(0);
                break;
            case 4:
                obj = new EmptyParserRequestBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;

        }
        return obj;
    }

    static {
        EmptyParserRequest instance = new EmptyParserRequest(0);
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EmptyParserRequest.class, instance);
    }
}
