package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Entry3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final unnamed.Entry3 defaultInstance;

    // Field names are looked up reflectively through the message info below.
    public int b;
    public EntryDetail c;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new unnamed.Entry3();
        GeneratedMessageLite.registerDefaultInstance(Entry3.class, defaultInstance);
    }

    private Entry3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {"b", "c"};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0001\0\u0001\uefcc\uc609\uefcc\uc609\u0001\0\0\u0001\uefcc\uc609\u1409\0", objects);
            }
            case 3:
                return new unnamed.Entry3();
            case 4:
                return new EntryBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
