package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message held in field 93737126 of Payload's oneof. Its fields are not known from the tree (no
 * field numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser.
 */
public final class PayloadOption extends FieldlessMessage {
    public static final PayloadOption DEFAULT_INSTANCE;

    static {
        final PayloadOption defaultInstance = new PayloadOption();
        registerDefaultInstance(PayloadOption.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PayloadOption() {
    }

    public static PayloadOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PayloadOption defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PayloadOption newInstance() {
        return new PayloadOption();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PayloadOptionBuilder();
    }
}
