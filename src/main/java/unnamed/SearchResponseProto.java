package unnamed;

import com.google.protobuf.ByteString;

/**
 * The search response message that SearchResponseModel wraps.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): responseContext, trackingParams, header. They are plain Java fields, not in
 * the message info, that stay at their defaults: null for the messages (readers fall back to the default
 * instances) and ByteString.EMPTY for trackingParams.
 */
public final class SearchResponseProto extends FieldlessMessage {
    public static final SearchResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;
    /** Not on the wire: number unknown. */
    public ByteString trackingParams = ByteString.EMPTY;
    /** Not on the wire: number unknown. */
    public SearchSectionHeader header;

    static {
        final SearchResponseProto defaultInstance = new SearchResponseProto();
        registerDefaultInstance(SearchResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SearchResponseProto() {
    }

    public static SearchResponseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SearchResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SearchResponseProto newInstance() {
        return new SearchResponseProto();
    }
}
