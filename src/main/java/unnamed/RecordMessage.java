package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordMessage DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public long c;
    private byte memoizedIsInitialized;
    public int d;
    public RecordDetails e;
    public String f;

    private RecordMessage() {
        f = "";
        memoizedIsInitialized = 2;
    }

    static {
        RecordMessage item = new RecordMessage();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0002\u0005\u0004\0\0\u0001\u0002\u1002\u0001\u0003\u1409\u0003\u0004\u1208\u0004\u0005\u180c\u0002", new Object[]{"b", "c", "e", "f", "d", RecordKindVerifier.INSTANCE});
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
