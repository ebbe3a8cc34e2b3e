package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The scroll state of a scrollable node: the message the scroll containers store on an ExtensionRoot
 * (ScrollNodeView, ScrollableContainerComponent) and restore from it (ScrollStateRestorer).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): scrollPosition, with its presence bit 0x1 in bitField0. They are plain
 * Java fields, not in the message info.
 */
public final class NodeSpec extends FieldlessMessage {
    public static final NodeSpec DEFAULT_INSTANCE;

    /** Presence bits; 0x1 marks scrollPosition as set. Not on the wire: number unknown. */
    public int bitField0;
    /** The last scroll position. Not on the wire: number unknown. */
    public int scrollPosition;

    static {
        final NodeSpec defaultInstance = new NodeSpec();
        registerDefaultInstance(NodeSpec.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NodeSpec() {
    }

    @Override
    protected NodeSpec defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NodeSpec newInstance() {
        return new NodeSpec();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SecondaryExtensionBuilder();
    }
}
