/*
 * Base adapter that links a slot and a layout to a LayoutManager. Subclasses must override
 * loadRenderer and enterLayout, because the base versions throw NullPointerException. By default,
 * enterSlot only reports slot entry, and both exit methods do nothing.
 */
package unnamed;

/** A LayoutRenderingAdapter handles rendering of general layout types. */
public class LayoutRenderingAdapter {
    public final AdLayout layout;
    public final LayoutManager layoutManager;
    public final AbstractAdSlot slot;

    public LayoutRenderingAdapter(AbstractAdSlot slot, AdLayout layout, LayoutManager layoutManager) {
        this.slot = slot;
        this.layout = layout;
        this.layoutManager = layoutManager;
    }

    public void enterLayout() {
        throw null;
    }

    public void exitLayout(int i) {
    }

    public void enterSlot() {
        this.layoutManager.notifySlotEntered(this.slot);
    }

    public void loadRenderer() {
        throw null;
    }

    public void exitSlot() {
    }
}
