package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The response to a store key request: the value stored under the key, which StoreInstanceProxy
 * builds for the call. Not on the wire: numbers unknown. No field numbers appear anywhere in the
 * tree, so it is written with none: callers get the class, its default instance, builder and
 * parser.
 */
public final class StoreValueResponse extends FieldlessMessage {
    public static final StoreValueResponse DEFAULT_INSTANCE;

    static {
        final StoreValueResponse defaultInstance = new StoreValueResponse();
        registerDefaultInstance(StoreValueResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StoreValueResponse() {
    }

    @Override
    protected StoreValueResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StoreValueResponse newInstance() {
        return new StoreValueResponse();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StoreValueResponseBuilder();
    }
}
