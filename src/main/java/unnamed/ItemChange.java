/*
 * Pairs a render info with a flag recording whether that item changed.
 */
package unnamed;

public final class ItemChange {
    public RenderInfo item;
    public boolean changed;

    public ItemChange(RenderInfo item, boolean changed) {
        this.item = item;
        this.changed = changed;
    }
}
