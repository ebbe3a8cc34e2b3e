package unnamed;

/**
 * Builder of StatsRecord, the delayed-event store's counters: writers call copyOnWrite and write
 * the record in instance directly (PageSource, DispatchStats); build gives the counters so far.
 */
public final class StatsBuilder extends FieldlessMessage.FieldlessBuilder {
    public StatsBuilder() {
        super(StatsRecord.DEFAULT_INSTANCE);
    }
}
