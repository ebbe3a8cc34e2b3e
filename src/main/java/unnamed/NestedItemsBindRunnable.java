package unnamed;

import java.util.List;

/**
 * Posted by LayoutChangeListener5 after a width change: hands the nested items that fit the new span
 * count to the holder's controller as its selection, outside the layout pass.
 */
public final class NestedItemsBindRunnable implements Runnable {
    public final CompoundItemHolder holder;
    public final DisplayItem item;
    public final ViewHolderController controller;
    public final List nestedItems;

    public NestedItemsBindRunnable(CompoundItemHolder holder, DisplayItem item, ViewHolderController controller, List nestedItems) {
        this.holder = holder;
        this.item = item;
        this.controller = controller;
        this.nestedItems = nestedItems;
    }

    @Override
    public final void run() {
        this.controller.setSelection(this.nestedItems);
    }
}
