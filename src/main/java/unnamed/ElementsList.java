package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The list of elements a {@link ValueService} returns and {@link ElementsRegistry2} parses from a
 * native reply. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 * Not on the wire (numbers unknown): elements. It is a plain Java field, not in the message info,
 * that starts as an empty list.
 */
public final class ElementsList extends FieldlessMessage {
    public static final ElementsList DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ProtobufList elements;

    static {
        final ElementsList defaultInstance = new ElementsList();
        registerDefaultInstance(ElementsList.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ElementsList() {
        this.elements = emptyProtobufList();
    }

    /**
     * The list is copied first if it cannot be modified, because elements are appended to it in
     * the given order.
     */
    void addAllElements(Iterable values) {
        ProtobufList protoList = this.elements;
        if (!protoList.isModifiable()) {
            this.elements = GeneratedMessageLite.mutableCopy(protoList);
        }
        AbstractMessageLite.addAll(values, this.elements);
    }

    public static ElementsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementsList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementsList newInstance() {
        return new ElementsList();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ElementsListBuilder();
    }
}
