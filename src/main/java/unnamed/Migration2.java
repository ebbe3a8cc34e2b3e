package unnamed;

/**
 * A store of items kept as bytes; each subclass turns the stored bytes back into its item.
 */
public abstract class Migration2 {
    protected abstract Object getDataFromBytes(byte[] bytes);

    /** The name of the index on a store table's key column; its create and drop steps share it. */
    public static String getKeyIndexName(String tableName) {
        return tableName + "_key_index";
    }
}
