package unnamed;

/**
 * Renderable ad item with an index, a label string, a selected flag and a count.
 */
public abstract class IndexedItem implements AdRenderable {
    public abstract int getIndex();

    public abstract String getLabel3();

    public abstract boolean isSelected();

    public abstract int getCount();
}
