package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The extra filter part of a search request (SearchRequestProto.extraFilter): enabled and a label (the
 * search session id).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ExtraFilterOptions extends FieldlessMessage {
    public static final ExtraFilterOptions DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Presence bits: 0x1 enabled, 0x2 label. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public String label = "";

    static {
        final ExtraFilterOptions instance = new ExtraFilterOptions();
        registerDefaultInstance(ExtraFilterOptions.class, DEFAULT_INSTANCE = instance);
    }

    private ExtraFilterOptions() {
    }

    @Override
    protected ExtraFilterOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ExtraFilterOptions newInstance() {
        return new ExtraFilterOptions();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ExtraFilterOptionsBuilder();
    }
}
