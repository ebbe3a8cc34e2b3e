package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Batch-item continuation data, the case-2 payload of an update continuation's inner wrapper. It is
 * carried whole by BatchItemContinuationWrapper; no field of it is read in the client, so every
 * field it carries is kept as an unknown field.
 */
public final class BatchItemContinuation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BatchItemContinuation DEFAULT_INSTANCE = new BatchItemContinuation();

    static {
        GeneratedMessageLite.registerDefaultInstance(BatchItemContinuation.class, DEFAULT_INSTANCE);
    }

    private BatchItemContinuation() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new BatchItemContinuation();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder starting from the shared default instance. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
