package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The search filter options that SearchRequest sends in its request (SearchRequestProto.filterOptions) and
 * serializes into its cache key.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class FilterOptionsProto extends FieldlessMessage {
    public static final FilterOptionsProto DEFAULT_INSTANCE;

    static {
        final FilterOptionsProto instance = new FilterOptionsProto();
        registerDefaultInstance(FilterOptionsProto.class, DEFAULT_INSTANCE = instance);
    }

    private FilterOptionsProto() {
    }

    @Override
    protected FilterOptionsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FilterOptionsProto newInstance() {
        return new FilterOptionsProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FilterOptionsBuilder();
    }
}
