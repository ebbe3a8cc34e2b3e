package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class Shape extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Shape DEFAULT_INSTANCE = new Shape();
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private TextContent c;
    private TextContent d;
    private Style e;
    private byte memoizedIsInitialized = 2;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(Shape.class, DEFAULT_INSTANCE);
    }

    private Shape()
    {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
    {
        switch (method.ordinal())
        {
        case 0:
            return memoizedIsInitialized;

        case 1:
            memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;

        case 2:
        {
            Object[] structFields = {"b", "c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0006\u1409\u0005", structFields);
        }

        case 3:
            return new Shape();

        case 4:
            return new ShapeBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        default:
            return null;
        }
    }
}
