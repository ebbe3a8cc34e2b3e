package unnamed;


/**
 * The blocks method execution information message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class BlocksMethodExecutionInfo extends FieldlessMessage {
    public static final BlocksMethodExecutionInfo DEFAULT_INSTANCE;

    static {
        final BlocksMethodExecutionInfo defaultInstance = new BlocksMethodExecutionInfo();
        registerDefaultInstance(BlocksMethodExecutionInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BlocksMethodExecutionInfo() {
    }

    public static BlocksMethodExecutionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BlocksMethodExecutionInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BlocksMethodExecutionInfo newInstance() {
        return new BlocksMethodExecutionInfo();
    }
}
