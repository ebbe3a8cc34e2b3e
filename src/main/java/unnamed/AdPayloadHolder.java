package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The extendable message a linked ad holds its overlay and its ad payload in (LinkedAdProto's
 * overlayHolder and payloadHolder; VideoAd reads them through extensions). Its own field numbers
 * appear nowhere in the tree, so its message info lists no fields; only its extensions carry data.
 */
public final class AdPayloadHolder extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final AdPayloadHolder defaultInstance = new AdPayloadHolder();
    private byte memoizedIsInitialized;

    private AdPayloadHolder() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new AdPayloadHolder();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AdPayloadHolder.class, defaultInstance);
    }
}
