package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

// Field names b to f are looked up by name through the message info below.
public final class CacheFileProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private CacheFileProto() {
        e = ByteString.EMPTY;
    }

    private byte memoizedIsInitialized = 2;

    public int b;

    public ByteString e;
    public Object d;
    public int f;

    public int c = 0;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte isInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                memoizedIsInitialized = isInitialized;
                return null;
            case 2:
                Object[] objects = {"d", "c", "b", "e", CacheEntryProto.class, "f"};
                return newMessageInfo(defaultInstance,"\u0004\u0004\u0001\u0001\u0001\u0004\u0004\0\0\u0001\u0001\u100a\0\u0002\u043c\0\u0003=\0\u0004\u1006\u0001", objects);
            case 3:
                return new CacheFileProto();
            case 4:
                return new CacheFileProtoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public static final CacheFileProto defaultInstance = new CacheFileProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheFileProto.class, defaultInstance);
    }
}
