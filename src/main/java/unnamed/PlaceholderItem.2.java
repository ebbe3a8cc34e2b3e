package unnamed;

/**
 * Item type with no data; the int constructor argument is ignored.
 */
public final class PlaceholderItem {
    public PlaceholderItem() {}

    public PlaceholderItem(int i) {}
}
