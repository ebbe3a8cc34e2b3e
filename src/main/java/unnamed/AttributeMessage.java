package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message held in Cursor3's second field. Its fields are not known from the tree (no field
 * numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser, and a parsed value keeps its data as unknown fields.
 */
public final class AttributeMessage extends FieldlessMessage {
    public static final AttributeMessage DEFAULT_INSTANCE;

    static {
        final AttributeMessage defaultInstance = new AttributeMessage();
        registerDefaultInstance(AttributeMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AttributeMessage() {
    }

    @Override
    protected AttributeMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AttributeMessage newInstance() {
        return new AttributeMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AttributeMessageBuilder();
    }
}
