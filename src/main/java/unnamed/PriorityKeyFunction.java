/*
 * Sort key for ordering ActionSource objects: the priority minus one, so priority 1000 gives key
 * 999 and lower priorities sort first.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class PriorityKeyFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        ActionSource source = (ActionSource) obj;
        int defaultIndex = SubscriptionRegistry.DEFAULT_INDEX;
        return source.getPriority() - 1;
    }
}
