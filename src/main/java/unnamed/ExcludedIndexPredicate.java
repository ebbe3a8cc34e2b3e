package unnamed;

import java.util.List;
import java.util.function.IntPredicate;

/**
 * Predicate that matches if the item at an index is absent from the excluded items.
 */
public final class ExcludedIndexPredicate implements IntPredicate {
    public final DownloadListPresenter controller;
    public final List excludedItems;

    public ExcludedIndexPredicate(DownloadListPresenter controller, List excludedItems) {
        this.controller = controller;
        this.excludedItems = excludedItems;
    }

    /**
     * True when the presenter's item at this index is not excluded. The index must be valid for
     * controller.items.
     */
    @Override
    public boolean test(int index) {
        boolean found = this.excludedItems.contains(controller.items.get(index));
        return !found;
    }
}
