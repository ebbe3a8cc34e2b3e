package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message UnpluggedBellFollowEntityData holds in its fields m and q. Its own fields are not
 * declared: their field numbers appear nowhere in the tree, so a parsed value keeps all its data
 * as unknown fields.
 */
public final class EntityReference extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EntityReference DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /**
     * Not on the wire (numbers unknown): presence bits (1 endpoint, 4 route), read by
     * BrowseResponseIdStore; they stay 0 until something sets them.
     */
    public int bitField0;
    /** Not on the wire: number unknown. The browse endpoint the reference points at. */
    public BrowseEndpoint endpoint;
    /** Not on the wire: number unknown. The route the reference points at. */
    public Route route;

    static {
        EntityReference entityReference = new EntityReference();
        DEFAULT_INSTANCE = entityReference;
        GeneratedMessageLite.registerDefaultInstance(EntityReference.class, entityReference);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(entityReference);
    }

    private EntityReference() {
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
                return new EntityReference();
            case 4:
                return new EntityReferenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
