package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The elements payload message that sinks, renderers and sheets pass around and serialize with
 * toByteArray()/toByteString() (the element bytes a dialog or sheet is built from).
 * Not on the wire: numbers unknown. No field numbers of this message appear anywhere in the tree,
 * so it is written with none: callers get the class, its default instance, builder and parser, and
 * a parsed value keeps its bytes as unknown fields.
 */
public final class ParsableMessage extends FieldlessMessage {
    public static final ParsableMessage DEFAULT_INSTANCE;

    static {
        final ParsableMessage instance = new ParsableMessage();
        registerDefaultInstance(ParsableMessage.class, DEFAULT_INSTANCE = instance);
    }

    private ParsableMessage() {
    }

    @Override
    protected ParsableMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ParsableMessage newInstance() {
        return new ParsableMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ParsableMessageBuilder();
    }
}
