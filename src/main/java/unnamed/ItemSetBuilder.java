package unnamed;

public final class ItemSetBuilder extends bdhk implements bdiw {
    public ItemSetBuilder() {
        // Builds ItemSet messages, starting from its shared default instance.
        super(ItemSet.DEFAULT_INSTANCE);
    }
}
