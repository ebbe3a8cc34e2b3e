package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The key of an entity in the entity store, as EntityRecordParser reads it: field 2 the key bytes,
 * field 4 the entity type, field 5 the cache invalidation state (0 to 2) and field 6 the payload.
 * Bits 8, 1, 2 and 4 of bitField0 mark them present.
 */
public final class EntityRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EntityRecord DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private static final EnumVerifier CACHE_INVALIDATION_STATE_VERIFIER = number -> number >= 0 && number <= 2;
    public int bitField0;
    public ByteString keyBytes = ByteString.EMPTY;
    public long entityType;
    public int cacheInvalidationState;
    public ByteString payload = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        EntityRecord message = new EntityRecord();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(EntityRecord.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private EntityRecord() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\u0006\u0004\u0000\u0000\u0000\u0002\u100a\u0003\u0004\u1002\u0000\u0005\u180c\u0001\u0006\u100a\u0002",
                        new Object[]{"bitField0", "keyBytes", "entityType", "cacheInvalidationState", CACHE_INVALIDATION_STATE_VERIFIER, "payload"});
            case 3:
                return new EntityRecord();
            case 4:
                return new EntityRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
