package unnamed;

/**
 * The page options of the delayed-event store's context (StoreContext.pageOptions): PageSource
 * passes active as the third argument of each new DelayedEventPage. Nothing in the tree sets it, so
 * it reads false until a holder of the store's options fills it.
 */
public final class PageOptions {
    public boolean active;
}
