package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedSpoilerModeStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UnpluggedSpoilerModeStateProto DEFAULT_INSTANCE;

    static {
        UnpluggedSpoilerModeStateProto unpluggedSpoilerModeStateProto = new UnpluggedSpoilerModeStateProto();
        DEFAULT_INSTANCE = unpluggedSpoilerModeStateProto;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedSpoilerModeStateProto.class, unpluggedSpoilerModeStateProto);
    }

    private UnpluggedSpoilerModeStateProto() {
        this.c = "";
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public String c;
    public int d;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", UnpluggedSpoilerModeStateVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001", objArr);
            case 3:
                return new UnpluggedSpoilerModeStateProto();
            case 4:
                return new UnpluggedSpoilerModeStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
