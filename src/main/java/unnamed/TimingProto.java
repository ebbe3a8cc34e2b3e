package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TimingProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingProto DEFAULT_INSTANCE = new TimingProto();

    // Field names are looked up reflectively by the message info below.
    public int b;
    public long c;
    public int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingProto.class, DEFAULT_INSTANCE);
    }

    private TimingProto() {
    }

    public TimingProto(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                break;

            case 3:
                result = new TimingProto();
                break;

            case 4:
                result = new TimingProtoBuilder();
                break;

            case 2: {
                Object[] fieldNames = {"b", "c", "d"};
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1004\u0001", fieldNames);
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
