package unnamed;


/**
 * The placement config of an ad break renderer (its mid-roll offset); slot data carries it under
 * MidRollOffsetValue. Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire. offsetMs is a plain Java field.
 */
public final class AdPlacementConfig extends FieldlessMessage {
    public static final AdPlacementConfig DEFAULT_INSTANCE;

    /** Offset of the placement in milliseconds. Not on the wire: number unknown. */
    public long offsetMs;

    static {
        final AdPlacementConfig defaultInstance = new AdPlacementConfig();
        registerDefaultInstance(AdPlacementConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdPlacementConfig() {
    }

    @Override
    protected AdPlacementConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdPlacementConfig newInstance() {
        return new AdPlacementConfig();
    }
}
