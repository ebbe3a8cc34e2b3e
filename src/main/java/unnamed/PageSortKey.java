package unnamed;

import java.util.function.ToLongFunction;

/**
 * Sort key of the delayed-event store's pages in PageSource.sortedPages: the page id, the start key
 * PageSource.createPage gives each new page (above the newest page's keys). Sorted in reverse, as
 * registerPage sorts, this lists the newest page first, the order trimPages rebuilds the list in.
 */
public final class PageSortKey implements ToLongFunction {
    @Override
    public final long applyAsLong(Object page) {
        return ((DelayedEventPage) page).pageId;
    }
}
