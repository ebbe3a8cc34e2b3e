package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedEntryList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexedEntryList DEFAULT_INSTANCE;
    // Field name is resolved by name through the message info below.
    public ProtobufList b;

    private IndexedEntryList() {
        b = emptyProtobufList();
    }

    static {
        IndexedEntryList item = new IndexedEntryList();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(IndexedEntryList.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"b", IndexedEntry.class});

            case 3:
                return new IndexedEntryList();

            case 4:
                return new IndexedEntryListBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
