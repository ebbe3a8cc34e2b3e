package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The section-list message of a browse response's contents (oneof case 58173949).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): sections. They are plain Java fields, not in the
 * message info, that stay at their defaults until their numbers are known.
 */
public final class BrowseSectionList extends FieldlessMessage {
    public static final BrowseSectionList DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ProtobufList sections = emptyProtobufList();

    static {
        final BrowseSectionList defaultInstance = new BrowseSectionList();
        registerDefaultInstance(BrowseSectionList.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrowseSectionList() {
    }

    public static BrowseSectionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrowseSectionList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrowseSectionList newInstance() {
        return new BrowseSectionList();
    }
}
