/*
 * Immutable event carrying the ItemModel it was created with.
 */
package unnamed;

public final class NavigationEvent {
    public final ItemModel screen;

    public NavigationEvent(ItemModel itemModel) {
        this.screen = itemModel;
    }
}
