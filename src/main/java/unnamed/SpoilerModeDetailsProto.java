package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpoilerModeDetailsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpoilerModeDetailsProto DEFAULT_INSTANCE;

    static {
        SpoilerModeDetailsProto spoilerModeDetailsProto = new SpoilerModeDetailsProto();
        DEFAULT_INSTANCE = spoilerModeDetailsProto;
        GeneratedMessageLite.registerDefaultInstance(SpoilerModeDetailsProto.class, spoilerModeDetailsProto);
    }

    private SpoilerModeDetailsProto() {
        this.p = ByteString.EMPTY;
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public ExtendableProto o;
    private SectionItemProto q;
    private SectionItemProto r;
    public SectionItemProto c;
    public SectionItemProto d;
    public boolean e;
    public TextContent f;
    public Command n;
    public MediaInfoProto l;
    public MediaInfoProto m;
    public TextContent h;
    public TextContent i;
    public boolean g;
    public TextContent j;
    public TextContent k;
    public ByteString p;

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
                Object[] objArr = new Object[]{"b", "q", "r", "f", "j", "k", "n", "p", "c", "d", "l", "g", "h", "i", "e", "o", "m"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0011\u0010\u0000\u0000\r\u0001\u1409\u000f\u0002\u1409\u0010\u0003\u1409\u0003\u0004\u1409\u0007\u0005\u1409\b\u0006\u1409\u000b\u0007\u100a\r\t\u1409\u0000\n\u1409\u0001\u000b\u1409\t\f\u1007\u0004\r\u1409\u0005\u000e\u1409\u0006\u000f\u1007\u0002\u0010\u1409\f\u0011\u1409\n", objArr);
            case 3:
                return new SpoilerModeDetailsProto();
            case 4:
                return new SpoilerModeDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
