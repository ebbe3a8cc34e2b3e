package unnamed;

import java.util.function.ToLongFunction;

/**
 * Sort key is the record's lastUpdatedMillis field. SaveStatsFunction reverses it so the largest
 * values come first.
 */
public final class ProfileRecencyKey implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((ProfileStats) obj).lastUpdatedMillis;
    }
}
