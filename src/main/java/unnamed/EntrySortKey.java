package unnamed;

import java.util.function.ToLongFunction;

/**
 * Sort key of a stored usage entry: its usage time b. ProfileStatsStore.getTopEntries reverses it
 * so the most recent entries come first.
 */
public final class EntrySortKey implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((MdxUsageEntry) obj).b;
    }
}
