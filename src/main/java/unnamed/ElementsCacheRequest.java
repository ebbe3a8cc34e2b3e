package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The request of ValueServiceProxy's method -556871116: the list of elements that replaces the
 * value block's cached elements. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and its fields are plain Java fields.
 */
public final class ElementsCacheRequest extends FieldlessMessage {
    public static final ElementsCacheRequest DEFAULT_INSTANCE;

    static {
        final ElementsCacheRequest defaultInstance = new ElementsCacheRequest();
        registerDefaultInstance(ElementsCacheRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The elements to cache. Not on the wire: numbers unknown. */
    public ProtobufList elements = emptyProtobufList();

    private ElementsCacheRequest() {
    }

    @Override
    protected ElementsCacheRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementsCacheRequest newInstance() {
        return new ElementsCacheRequest();
    }
}
