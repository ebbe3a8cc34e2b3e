/*
 * Marker item with no state. Both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class PlaceholderItem {
    public PlaceholderItem() {
    }

    public PlaceholderItem(int i) {
    }
}
