package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpoilerModeEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerModeEntityProto DEFAULT_INSTANCE;

    static {
        SpoilerModeEntityProto spoilerModeEntityProto = new SpoilerModeEntityProto();
        DEFAULT_INSTANCE = spoilerModeEntityProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerModeEntityProto.class, spoilerModeEntityProto);
    }

    private SpoilerModeEntityProto() {
        this.i = ByteString.EMPTY;
    }

    // Field names are looked up by name through the message info below.
    private int j;
    public SpoilerModeStateDetailsProto b;
    public TextContent c;
    public MediaInfoProto d;
    public ActionProto e;
    public ActionProto f;
    public Command g;
    public Command h;
    public ByteString i;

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
                Object[] objArr = new Object[]{"j", "b", "c", "d", "e", "f", "g", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\f\b\u0000\u0000\u0006\u0001\u1009\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0005\b\u1409\u0006\f\u100a\n", objArr);
            case 3:
                return new SpoilerModeEntityProto();
            case 4:
                return new SpoilerModeEntityBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
