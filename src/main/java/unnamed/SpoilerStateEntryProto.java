package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpoilerStateEntryProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerStateEntryProto DEFAULT_INSTANCE;

    static {
        SpoilerStateEntryProto spoilerStateEntryProto = new SpoilerStateEntryProto();
        DEFAULT_INSTANCE = spoilerStateEntryProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerStateEntryProto.class, spoilerStateEntryProto);
    }

    private SpoilerStateEntryProto() {
        this.c = "";
        this.d = "";
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public String c;
    public String d;
    public boolean e;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "e", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u1007\u0002\u0004\u1008\u0001", objArr);
            case 3:
                return new SpoilerStateEntryProto();
            case 4:
                return new SpoilerStateEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
