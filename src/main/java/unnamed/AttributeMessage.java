package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The message held in Cursor3's second field. Its fields are not known from the tree (no field
 * numbers appear anywhere), so it is written with none: callers get the class, its default
 * instance, builder and parser, and a parsed value keeps its data as unknown fields.
 * Not on the wire (numbers unknown): the plain Java fields below, as ContextMerger3 sets them.
 */
public final class AttributeMessage extends FieldlessMessage {
    public static final AttributeMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits: 1 context. */
    public int fieldBits;
    /** Not on the wire: number unknown. The InnerTube context ContextMerger3 stores. */
    public InnertubeContext$InnerTubeContext context;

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
