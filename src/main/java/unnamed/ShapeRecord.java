package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShapeRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ShapeRecord DEFAULT_INSTANCE = new ShapeRecord();
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private Shape c;
    private byte memoizedIsInitialized = 2;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(ShapeRecord.class, DEFAULT_INSTANCE);
    }

    private ShapeRecord() { }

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
            Object[] structFields = {"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uefd9\u3d35\uefd9\u3d35\u0001\0\0\u0001\uefd9\u3d35\u1409\0", structFields);
        }

        case 3:
            return new ShapeRecord();

        case 4:
            return new ShapeRecordBuilder();

        case 5:
            return DEFAULT_INSTANCE;

        case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

        default:
            return null;
        }
    }
}
