package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpoilerModeStateDetailsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerModeStateDetailsProto DEFAULT_INSTANCE;

    static {
        SpoilerModeStateDetailsProto spoilerModeStateDetailsProto = new SpoilerModeStateDetailsProto();
        DEFAULT_INSTANCE = spoilerModeStateDetailsProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerModeStateDetailsProto.class, spoilerModeStateDetailsProto);
    }

    private SpoilerModeStateDetailsProto() {
        this.d = "";
        this.e = "";
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public String d;
    public String e;
    public boolean c;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0003\u1008\u0001\u0004\u1008\u0002", objArr);
            case 3:
                return new SpoilerModeStateDetailsProto();
            case 4:
                return new SpoilerModeStateDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
