package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpoilerModeSectionsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerModeSectionsProto DEFAULT_INSTANCE;

    static {
        SpoilerModeSectionsProto spoilerModeSectionsProto = new SpoilerModeSectionsProto();
        DEFAULT_INSTANCE = spoilerModeSectionsProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerModeSectionsProto.class, spoilerModeSectionsProto);
    }

    private SpoilerModeSectionsProto() {
        this.j = ByteString.EMPTY;
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public SectionListProto c;
    public ByteString j;
    public TextContent e;
    public TextContent f;
    public ActionProto g;
    public ActionProto h;
    public Command i;
    public boolean d;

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
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h", "j", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\r\b\u0000\u0000\u0005\u0001\u1009\u0000\u0002\u1007\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\f\u100a\n\r\u1409\u0006", objArr);
            case 3:
                return new SpoilerModeSectionsProto();
            case 4:
                return new SpoilerModeSectionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
