package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoStringCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtoStringCounter() {
    }

    private int b;
    public static final ProtoStringCounter DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte)2;
    private Command d;
    private MapFieldLite c = MapFieldLite.emptyMapField();

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                result = null;
                break;
            case 2:
                // Field names, matched reflectively against the fields above.
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.STRING, ""),
                        "d",
                };
                String info = "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0001\u0000\u0001\u00012\u0003\u1409\u0001";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                result = new ProtoStringCounter();
                break;
            case 4:
                result = new ProtoStringCounterBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new ProtoStringCounter();
        GeneratedMessageLite.registerDefaultInstance(ProtoStringCounter.class, DEFAULT_INSTANCE);
    }
}
