package unnamed;

/**
 * The tracking message whose bytes fill ad macro 72 (VSS_CASI) in ping URLs. Ad prefetch pings
 * build it with the ad break id; that field is not written yet.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class TrackingProto extends FieldlessMessage {
    public static final TrackingProto DEFAULT_INSTANCE;

    static {
        final TrackingProto defaultInstance = new TrackingProto();
        registerDefaultInstance(TrackingProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TrackingProto() {
    }

    @Override
    protected TrackingProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TrackingProto newInstance() {
        return new TrackingProto();
    }
}
