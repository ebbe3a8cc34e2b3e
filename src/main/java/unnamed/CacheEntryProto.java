package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The cache entry that MediaCache2 encrypts into a CacheFileProto. Its own fields are not declared:
 * their field numbers appear nowhere in the tree. A parsed value keeps all its data as unknown
 * fields, so it is written back whole.
 */
public final class CacheEntryProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CacheEntryProto DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        CacheEntryProto entryProto = new CacheEntryProto();
        DEFAULT_INSTANCE = entryProto;
        GeneratedMessageLite.registerDefaultInstance(CacheEntryProto.class, entryProto);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(entryProto);
    }

    private CacheEntryProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new CacheEntryProto();
            case 4:
                return new CacheEntryProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
