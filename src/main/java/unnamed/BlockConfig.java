package unnamed;

/**
 * The config message a proto block reports through getConfigProto().
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class BlockConfig extends FieldlessMessage {
    public static final BlockConfig DEFAULT_INSTANCE;

    static {
        final BlockConfig defaultInstance = new BlockConfig();
        registerDefaultInstance(BlockConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BlockConfig() {
    }

    @Override
    protected BlockConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BlockConfig newInstance() {
        return new BlockConfig();
    }
}
