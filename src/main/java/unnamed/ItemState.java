/*
 * A mutable holder that pairs an item handle with an enabled flag and a paused flag.
 */
package unnamed;

public final class ItemState {
    public ItemHandle item;
    public boolean isEnabled;
    public boolean isPaused;
}
