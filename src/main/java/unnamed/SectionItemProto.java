package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionItemProto DEFAULT_INSTANCE;

    static {
        SectionItemProto sectionItemProto = new SectionItemProto();
        DEFAULT_INSTANCE = sectionItemProto;
        GeneratedMessageLite.registerDefaultInstance(SectionItemProto.class, sectionItemProto);
    }

    private SectionItemProto() {
    }

    // Field names are looked up by name through the message info below.
    public int b;
    public CameraState c;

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
                Object[] objArr = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ufa35\u38b8\ufa35\u38b8\u0001\u0000\u0000\u0001\ufa35\u38b8\u1409\u0000", objArr);
            case 3:
                return new SectionItemProto();
            case 4:
                return new SectionItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
