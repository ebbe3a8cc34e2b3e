package unnamed;

/**
 * The delayed-event store's shared context as PageSource reads it (PageSourceProvider takes it from
 * its provider): the store's counters, its page options, and the newest relative time reserved for
 * a page. Written from PageSource, its one caller here; nothing in the tree creates one.
 */
public class StoreContext {
    /** The store's counters. */
    public final StatsCounters stats = new StatsCounters();
    /** The per-result-code tallies (QueueErrorHandler counts each buffer error here). */
    public final CounterStats counters = new CounterStats();
    /** The options each new page is created with. */
    public final PageOptions pageOptions = new PageOptions();
    /** The newest relative time reserved so far; 0 before any. */
    public long reservedUntil;

    /**
     * Reserves the store up to relativeTimestamp (PageSource.createPage calls it with the new
     * page's time, made relative by the store's clock); an older time leaves the mark as it is.
     */
    public void reserve(long relativeTimestamp) {
        if (relativeTimestamp > this.reservedUntil) {
            this.reservedUntil = relativeTimestamp;
        }
    }
}
