package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpoilerStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerStateProto DEFAULT_INSTANCE;

    static {
        SpoilerStateProto spoilerStateProto = new SpoilerStateProto();
        DEFAULT_INSTANCE = spoilerStateProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerStateProto.class, spoilerStateProto);
    }

    private SpoilerStateProto() {
        this.c = "";
        this.d = emptyProtobufList();
        this.e = emptyProtobufList();
    }

    // Field names are looked up by name through the message info below.
    private int f;
    public String c;
    public ActionProto b;
    public ProtobufList d;
    public ProtobufList e;

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[]{"f", "b", "c", "d", SpoilerSubEntry.class, "e", SpoilerSubEntry.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0003\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u041b\u0004\u041b", objArr);
            case 3:
                return new SpoilerStateProto();
            case 4:
                return new SpoilerStateProtoBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
