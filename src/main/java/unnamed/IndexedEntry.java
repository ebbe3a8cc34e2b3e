package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexedEntry DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public EntryValue c;
    private int d;

    private IndexedEntry() {
    }

    public IndexedEntry(int i) {
    }

    static {
        IndexedEntry item = new IndexedEntry(0);
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(IndexedEntry.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1009\u0001", new Object[]{"d", "b", "c"});

            case 3:
                return new IndexedEntry(0);

            case 4:
                return new IndexedEntryBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
