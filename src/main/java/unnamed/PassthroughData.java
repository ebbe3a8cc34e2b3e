package unnamed;

/**
 * The passthrough data a SelectionResult carries beside its slot renderers (AdBreakListSupplier copies
 * its bytes into the ad break response).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields; callers get the
 * class, its default instance, builder and parser.
 */
public final class PassthroughData extends FieldlessMessage {
    public static final PassthroughData DEFAULT_INSTANCE;

    static {
        final PassthroughData instance = new PassthroughData();
        registerDefaultInstance(PassthroughData.class, DEFAULT_INSTANCE = instance);
    }

    private PassthroughData() {
    }

    @Override
    protected PassthroughData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PassthroughData newInstance() {
        return new PassthroughData();
    }
}
