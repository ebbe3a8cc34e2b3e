package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class Section2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Section2 defaultInstance;

    static {
        Section2 section2 = new Section2();
        defaultInstance = section2;
        GeneratedMessageLite.registerDefaultInstance(Section2.class, section2);
    }

    private Section2() {
        this.d = emptyProtobufList();
        ByteString byteString = ByteString.EMPTY;
    }

    private byte memoizedIsInitialized = (byte) 2;
    public ProtobufList d;
    public TextContent c;
    public int b;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        byte b = 1;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                objects = new Object[]{"b", "c", "d", Entry4.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u1409\0\u0002\u041b", objects);
            case 3:
                return new Section2();
            case 4:
                return new SectionBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
