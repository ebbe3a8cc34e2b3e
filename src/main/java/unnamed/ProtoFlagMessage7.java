package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoFlagMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtoFlagMessage7() {
    }

    public ProtoFlagMessage7(int unused) {
    }

    public static final ProtoFlagMessage7 DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                String info = "\u0004\u0000";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, null);
                break;
            case 3:
                result = new ProtoFlagMessage7(0);
                break;
            case 4:
                result = new ProtoFlagMessage7Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new ProtoFlagMessage7(0);
        GeneratedMessageLite.registerDefaultInstance(ProtoFlagMessage7.class, DEFAULT_INSTANCE);
    }
}
