package unnamed;

/**
 * Builder for ItemRef, started from the shared ItemRef.DEFAULT_INSTANCE.
 */
public final class ItemRefBuilder extends bdhk implements bdiw {
    public ItemRefBuilder() {
        super(ItemRef.DEFAULT_INSTANCE);
    }
}
