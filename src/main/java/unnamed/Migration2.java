package unnamed;

/**
 * A store of items kept as bytes; each subclass turns the stored bytes back into its item.
 */
public abstract class Migration2 {
    protected abstract Object getDataFromBytes(byte[] bytes);
}
