/*
 * Supplies a trigger's time-range start in milliseconds as the pending queue's sort key.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class TriggerTimeExtractor implements ToLongFunction
{
    @Override
    public final long applyAsLong(final Object o) {
        return ((VideoTimeEventTrigger)o).getTimeRange().startMillis;
    }
}
