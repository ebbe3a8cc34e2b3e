package unnamed;

/**
 * The state message a proto block reports through getStateProto().
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class BlockState extends FieldlessMessage {
    public static final BlockState DEFAULT_INSTANCE;

    static {
        final BlockState defaultInstance = new BlockState();
        registerDefaultInstance(BlockState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BlockState() {
    }

    @Override
    protected BlockState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BlockState newInstance() {
        return new BlockState();
    }
}
