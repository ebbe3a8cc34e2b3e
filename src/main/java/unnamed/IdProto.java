package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class IdProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IdProto DEFAULT_INSTANCE = new IdProto();

    // Field names are looked up reflectively by the message info below.
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(IdProto.class, DEFAULT_INSTANCE);
    }

    private IdProto() {
    }

    public IdProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                break;

            case 3:
                result = new IdProto();
                break;

            case 4:
                result = new IdProtoBuilder();
                break;

            case 2: {
                Object[] fieldNames = {"b", "c"};
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", fieldNames);
            }
            break;

            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            default:
                result = null;
        }
        return result;
    }
}
