package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoListContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtoListContainer() {
        this.emptyProtobufList();
    }

    public static final ProtoListContainer DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte)2;
    private MapFieldLite b = MapFieldLite.emptyMapField();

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
                        MapEntryLite.newDefaultInstance(
                                WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ProtoRecordBcdAlt.DEFAULT_INSTANCE),
                };
                String info = "\u0001\u0001\u0000\u0000\u0002\u0002\u0001\u0001\u0000\u0001\u0002\u0432";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                result = new ProtoListContainer();
                break;
            case 4:
                result = new ProtoListContainerBuilder();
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
        DEFAULT_INSTANCE = new ProtoListContainer();
        GeneratedMessageLite.registerDefaultInstance(ProtoListContainer.class, DEFAULT_INSTANCE);
    }
}
