package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * Written from its callers (CommandRendererCallback, LivePanelContent, ElementRequestController): the
 * segment message a command carries. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder and parser. The thumbnail and renderer LivePanelContent reads are typed ProtoMessage,
 * a class missing from the tree, so they are not here.
 */
public final class SegmentExtension extends FieldlessMessage {
    public static final SegmentExtension DEFAULT_INSTANCE;

    static {
        final SegmentExtension defaultInstance = new SegmentExtension();
        registerDefaultInstance(SegmentExtension.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits: 2 subtitle, 4 thumbnail, 8 renderer. Not on the wire: numbers unknown. */
    public int bits;
    /** The segment's text; null reads as its default instance. Not on the wire: numbers unknown. */
    public TextContent text;
    /** The segment's subtitle, present with bit 2; null reads as its default instance. Not on the wire: numbers unknown. */
    public TextContent subtitle;
    /** The segment's child messages. Not on the wire: numbers unknown. */
    public Internal.ProtobufList children = emptyProtobufList();
    /** The bytes logged when the segment is shown. Not on the wire: numbers unknown. */
    public ByteString data = ByteString.EMPTY;

    private SegmentExtension() {
    }

    @Override
    protected SegmentExtension defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SegmentExtension newInstance() {
        return new SegmentExtension();
    }
}
