package unnamed;

import com.google.protobuf.Internal;

/**
 * What the extras filter did to a logged intent (IntentEvent.filterInfo): whether it was filtered,
 * whether its extras could not be read at all (poisoned), and the extras it removed. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields. Not on the wire (numbers
 * unknown): all fields below.
 */
public final class FilterInfo extends FieldlessMessage<FilterInfo, FilterInfoBuilder> {
    public static final FilterInfo DEFAULT_INSTANCE;

    /** Presence bits: 1 filtered, 2 poisoned. */
    public int bitField0;
    public boolean filtered;
    public boolean poisoned;
    /** The DroppedExtra entries, in the order the filter removed them. */
    public Internal.ProtobufList droppedExtras = emptyProtobufList();

    static {
        final FilterInfo instance = new FilterInfo();
        registerDefaultInstance(FilterInfo.class, DEFAULT_INSTANCE = instance);
    }

    private FilterInfo() {
    }

    @Override
    protected FilterInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FilterInfo newInstance() {
        return new FilterInfo();
    }

    @Override
    protected FilterInfoBuilder newBuilder() {
        return new FilterInfoBuilder();
    }
}
