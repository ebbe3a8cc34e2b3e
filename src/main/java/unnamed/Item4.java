package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Item4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Item4 DEFAULT_INSTANCE;
    public int b;
    public TextContent c;
    private ScoreEntry m;
    public Coordinates e = null;
    public Command k = null;
    private byte memoizedIsInitialized = 2;
    public ProtobufList h = emptyProtobufList();
    public ProtobufList i = emptyProtobufList();
    public TextContent f = null;
    public TextContent g = null;
    public ByteString l = ByteString.EMPTY;
    public TextContent d = null;
    public ProtobufList j = emptyProtobufList();

    static {
        Item4 item4 = new Item4();
        DEFAULT_INSTANCE = item4;
        GeneratedMessageLite.registerDefaultInstance(Item4.class, item4);
    }

    private Item4() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\r\u000b\0\u0003\n\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u041b\u0005\u1409\u0007\u0006\u100a\b\b\u1409\u0004\t\u041b\n\u1409\u0001\u000b\u041b\r\u1409\u0006", new Object[]{"b", "c", "e", "f", "h", TextContent.class, "k", "l", "g", "i", TextContent.class, "d", "j", ScoreEntry.class, "m"});
            case 3:
                return new Item4();
            case 4:
                return new ItemBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
