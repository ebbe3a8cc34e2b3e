package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message in field 1 (b) of Bundle2. Its own fields are not declared: their field numbers
 * appear nowhere in the tree, so a parsed value keeps all its data as unknown fields.
 */
public final class BundlePayload extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final BundlePayload DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        BundlePayload bundlePayload = new BundlePayload();
        DEFAULT_INSTANCE = bundlePayload;
        GeneratedMessageLite.registerDefaultInstance(BundlePayload.class, bundlePayload);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(bundlePayload);
    }

    private BundlePayload() {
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
                return new BundlePayload();
            case 4:
                return new BundlePayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
