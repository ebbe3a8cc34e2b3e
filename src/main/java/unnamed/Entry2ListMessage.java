package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Entry2ListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Entry2ListMessage DEFAULT_INSTANCE;
    public ProtobufList b = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"b", Entry2.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
        }
        if (ordinal == 3) {
            return new Entry2ListMessage();
        }
        if (ordinal == 4) {
            return new EntryListBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }

    static {
        Entry2ListMessage defaultInstance = new Entry2ListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Entry2ListMessage.class, defaultInstance);
    }

    private Entry2ListMessage() {
    }
}
