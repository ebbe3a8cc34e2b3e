package unnamed;

public final class ItemListBuilder extends bdhk implements bdiw {
    public ItemListBuilder() {
        // Builds ItemList messages, starting from its shared default instance.
        super(ItemList.DEFAULT_INSTANCE);
    }
}
