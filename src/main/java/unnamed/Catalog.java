package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Catalog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Catalog defaultInstance;

    // Field names are looked up reflectively through the message info below.
    public int b;
    public Object d;
    public TextContent e;
    public SectionRef f;
    public PageRef2 g;
    private TextContent i;
    private TimeRange2 j;
    private TimeRange2 k;
    public int c = 0;
    private byte memoizedIsInitialized = 2;
    public ByteString h = ByteString.EMPTY;

    static {
        defaultInstance = new Catalog();
        GeneratedMessageLite.registerDefaultInstance(Catalog.class, defaultInstance);
    }

    private Catalog() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {"d", "c", "b", "e", Offset.class, "h", "j", "f", Chunk.class, "g", "k",
                        Entry3.class, "i"};
                return newMessageInfo(defaultInstance,
                        "\u0001\n\u0001\u0001\u0001\f\n\0\0\u0007\u0001\u1409\0\u0002<\0\u0004\u100a\u0007\u0005\u1409\u0004\u0006\u1409\u0001\u0007\u043c\0\b\u1009\u0003\t\u1409\u0005\u000b\u043c\0\f\u1409\u0002",
                        objects);
            }
            case 3:
                return new Catalog();
            case 4:
                return new CatalogBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
