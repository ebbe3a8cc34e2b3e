package unnamed;

/**
 * The config sub-message of the cell, row and view messages (CellProto field 3, RowProto field 3, ViewProto
 * field 4).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire (a parsed value keeps its bytes as unknown fields), and callers get the class, its
 * default instance, builder and parser.
 */
public final class ConfigProto extends FieldlessMessage {
    public static final ConfigProto DEFAULT_INSTANCE;

    static {
        final ConfigProto defaultInstance = new ConfigProto();
        registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigProto() {
    }

    @Override
    protected ConfigProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigProto newInstance() {
        return new ConfigProto();
    }
}
