package unnamed;

import java.util.List;
import java.util.function.IntPredicate;

/**
 * Predicate that returns true if the current item list does not contain an item.
 */
public final class MissingItemPredicate implements IntPredicate {
    public final DownloadListPresenter controller;
    public final List newItems;

    public MissingItemPredicate(DownloadListPresenter controller, List newItems) {
        this.controller = controller;
        this.newItems = newItems;
    }

    /**
     * The index is into newItems. The result is true when the presenter's list lacks that item by
     * equals.
     */
    @Override
    public boolean test(int index) {
        boolean exists = controller.items.contains(this.newItems.get(index));
        return !exists;
    }
}
