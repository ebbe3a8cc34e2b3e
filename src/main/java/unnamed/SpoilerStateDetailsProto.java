package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpoilerStateDetailsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerStateDetailsProto DEFAULT_INSTANCE;

    static {
        SpoilerStateDetailsProto spoilerStateDetailsProto = new SpoilerStateDetailsProto();
        DEFAULT_INSTANCE = spoilerStateDetailsProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerStateDetailsProto.class, spoilerStateDetailsProto);
    }

    private SpoilerStateDetailsProto() {
        this.b = "";
        this.e = emptyProtobufList();
        emptyProtobufList();
        this.f = ByteString.EMPTY;
    }

    // Field names are looked up by name through the message info below.
    private int g;
    public String b;
    public SpoilerTimeRange c;
    public SpoilerTimeRange d;
    public ProtobufList e;
    public ByteString f;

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
                Object[] objArr = new Object[]{"g", "b", "c", "d", "e", SpoilerStateProto.class, "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0003\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0005\u100a\u0003", objArr);
            case 3:
                return new SpoilerStateDetailsProto();
            case 4:
                return new SpoilerStateProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
