package unnamed;

/**
 * The delayed-event store's counters (StoreContext.stats): one StatsBuilder that PageSource and
 * DispatchStats update in place as pages are created, trimmed and dispatched.
 */
public final class StatsCounters {
    public final StatsBuilder builder = new StatsBuilder();
}
