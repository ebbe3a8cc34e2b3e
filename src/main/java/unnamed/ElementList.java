package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * A message holding a repeated list of ElementEntry, which ViewActionsConverter turns into one nested list
 * per entry. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): entries. It is a plain Java field, not in the message info; it starts empty.
 */
public final class ElementList extends FieldlessMessage {
    public static final ElementList DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The ElementEntry items. */
    public ProtobufList entries = emptyProtobufList();

    static {
        final ElementList instance = new ElementList();
        registerDefaultInstance(ElementList.class, DEFAULT_INSTANCE = instance);
    }

    private ElementList() {
    }

    @Override
    protected ElementList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementList newInstance() {
        return new ElementList();
    }
}
