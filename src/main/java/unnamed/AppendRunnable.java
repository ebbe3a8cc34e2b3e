/*
 * Runnable that, when run, appends a list of display items to the end of an adapter's display list
 * by inserting them at that list's current size.
 */
package unnamed;

import java.util.List;

public final class AppendRunnable implements Runnable {
    public final DisplayItemAdapterImpl owner;
    public final List items;

    public AppendRunnable(DisplayItemAdapterImpl displayItemAdapter, List list) {
        owner = displayItemAdapter;
        items = list;
    }

    @Override
    public final void run() {
        // The size is read when the task runs, not when it is built, so the items land after
        // anything added in between.
        owner.insertDisplayItems(owner.displayItems.size(), items);
    }
}
