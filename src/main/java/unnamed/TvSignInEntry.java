package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class TvSignInEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TvSignInEntry defaultInstance = new TvSignInEntry(0);
    public int b;
    public Timestamp c;
    public long d;

    static {
        GeneratedMessageLite.registerDefaultInstance(TvSignInEntry.class, defaultInstance);
    }

    private TvSignInEntry() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1002\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new TvSignInEntry(0);
            case 4:
                return new TvSignInEntryBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public TvSignInEntry(int i) {
    }
}
