package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored expand state of a bottom sheet, saved under the sheet's key as bytes. Its field
 * numbers appear nowhere in the tree, so it is written with none: callers get the class, its
 * default instance, builder and parser.
 */
public final class ExpandState extends FieldlessMessage {
    public static final ExpandState defaultInstance;

    static {
        final ExpandState instance = new ExpandState();
        registerDefaultInstance(ExpandState.class, defaultInstance = instance);
    }

    /** Presence bits; 1 marks collapsed as set. Not on the wire: numbers unknown. */
    public int bits;

    /** Whether the sheet is collapsed. Not on the wire: numbers unknown. */
    public boolean collapsed;

    private ExpandState() {
    }

    @Override
    protected ExpandState defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ExpandState newInstance() {
        return new ExpandState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ExpandStateBuilder();
    }
}
