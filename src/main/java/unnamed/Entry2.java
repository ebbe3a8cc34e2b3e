package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Entry2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Entry2 DEFAULT_INSTANCE;
    // Field names are referenced by name in the message info below.
    public int b;
    public int c;
    public long d;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"b", "c", Entry2Verifier.VERIFIER, "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1002\u0001", objects);
        }
        if (ordinal == 3) {
            return new Entry2(0);
        }
        if (ordinal == 4) {
            return new Entry2Builder();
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
        Entry2 defaultInstance = new Entry2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Entry2.class, defaultInstance);
    }

    private Entry2() {
    }

    public Entry2(int i) {
    }
}
