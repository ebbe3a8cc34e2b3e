package unnamed;

/**
 * Renderable ad item with a position, caption, active flag and size, all supplied by subclasses.
 */
public abstract class IndexedItemAlt implements AdRenderable {
    public abstract int getPosition();

    public abstract String getCaption();

    public abstract boolean isActive3();

    public abstract int getSize();
}
