package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A message that OfflinePlaylistProto holds in a message field. Its own fields are not declared:
 * their field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data
 * as unknown fields, so it is written back, compared and hashed whole.
 */
public final class OfflineLocation extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final OfflineLocation DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        OfflineLocation message = new OfflineLocation();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(OfflineLocation.class, message);
    }

    private OfflineLocation() {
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
                return new OfflineLocation();
            case 4:
                return new OfflineLocationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
