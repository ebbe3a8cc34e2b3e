package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Entry4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Entry4 defaultInstance;

    static {
        Entry4 entry4 = new Entry4();
        defaultInstance = entry4;
        GeneratedMessageLite.registerDefaultInstance(Entry4.class, entry4);
    }

    private Entry4() {
    }

    private byte memoizedIsInitialized = (byte) 2;
    public Panel c;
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
                objects = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\uf347\u40fa\uf347\u40fa\u0001\0\0\u0001\uf347\u40fa\u1409\0", objects);
            case 3:
                return new Entry4();
            case 4:
                return new EntryBuilder3();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
