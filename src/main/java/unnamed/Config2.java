package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class Config2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Config2 defaultInstance;

    static {
        Config2 config2 = new Config2();
        defaultInstance = config2;
        GeneratedMessageLite.registerDefaultInstance(Config2.class, config2);
    }

    private Config2() {
        this.c = emptyProtobufList();
        this.d = emptyProtobufList();
        ByteString byteString = ByteString.EMPTY;
    }

    private byte memoizedIsInitialized = (byte) 2;
    public ProtobufList c;
    public ProtobufList d;
    public TextContent b;
    public TextContent e;
    public TextContent f;
    public TextContent g;
    private TextContent i;
    private TextContent j;
    private int h;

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
                objects = new Object[]{"h", "b", "c", Item3.class, "i", "j", "e", "f", "g", "d", Item3.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\b\0\u0001\u0001\n\b\0\u0002\b\u0001\u1409\u0001\u0002\u041b\u0003\u1409\u0007\u0004\u1409\b\u0005\u1409\u0002\u0006\u1409\u0003\t\u1409\u0004\n\u041b", objects);
            case 3:
                return new Config2();
            case 4:
                return new UnpluggedBellFollowBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
