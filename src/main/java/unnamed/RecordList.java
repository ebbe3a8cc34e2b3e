package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RecordList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordList defaultInstance;

    static {
        RecordList recordList = new RecordList();
        defaultInstance = recordList;
        GeneratedMessageLite.registerDefaultInstance(RecordList.class, recordList);
    }

    private RecordList() {
        this.records = emptyProtobufList();
        ByteString byteString = ByteString.EMPTY;
    }

    private byte memoizedIsInitialized = (byte) 2;
    public boolean d;
    public AttachedData e;
    public ProtobufList records;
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
                objects = new Object[]{"b", "records", Record4.class, "d", "e"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0002\u0001\u041b\u0002\u1007\0\u0003\u1409\u0001", objects);
            case 3:
                return new RecordList();
            case 4:
                return new RecordListBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
