package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionListProto DEFAULT_INSTANCE;

    static {
        SectionListProto sectionListProto = new SectionListProto();
        DEFAULT_INSTANCE = sectionListProto;
        GeneratedMessageLite.registerDefaultInstance(SectionListProto.class, sectionListProto);
    }

    private SectionListProto() {
        this.b = emptyProtobufList();
        this.c = emptyProtobufList();
    }

    // Field names are looked up by name through the message info below.
    public ProtobufList b;
    public ProtobufList c;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001a\u0002\u001a", objArr);
            case 3:
                return new SectionListProto();
            case 4:
                return new SectionListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
