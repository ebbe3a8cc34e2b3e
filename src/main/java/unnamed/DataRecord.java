package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class DataRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int c;
    public RendererMessage d;

    public static final DataRecord DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public static final GeneratedExtension extension;

    private DataRecord() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        DataRecord dataRecord = new DataRecord();
        DEFAULT_INSTANCE = dataRecord;
        GeneratedMessageLite.registerDefaultInstance(DataRecord.class, dataRecord);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, dataRecord, dataRecord, null, 1327, FieldType.MESSAGE, DataRecord.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte b = (byte) 1;
                if (obj == null) {
                    b = (byte) 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = {"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
            case 3:
                return new DataRecord();
            case 4:
                return new DataRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
