package unnamed;

/**
 * One intent extra that the extras filter removed (FilterInfo.droppedExtras): the extra as an
 * ExtraValue. Its field numbers appear nowhere in the tree, so its message info lists no fields. Not
 * on the wire (numbers unknown): all fields below.
 */
public final class DroppedExtra extends FieldlessMessage<DroppedExtra, DroppedExtraBuilder> {
    public static final DroppedExtra DEFAULT_INSTANCE;

    /** Presence bits: 2 value. */
    public int bitField0;
    /** The removed extra: its key and, unless only keys are logged, its value. */
    public ExtraValue value;

    static {
        final DroppedExtra instance = new DroppedExtra();
        registerDefaultInstance(DroppedExtra.class, DEFAULT_INSTANCE = instance);
    }

    private DroppedExtra() {
    }

    @Override
    protected DroppedExtra defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DroppedExtra newInstance() {
        return new DroppedExtra();
    }

    @Override
    protected DroppedExtraBuilder newBuilder() {
        return new DroppedExtraBuilder();
    }
}
