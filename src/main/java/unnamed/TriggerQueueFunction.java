/*
 * Creates a pending-trigger queue for a new key, ignoring the key itself. It is a priority queue
 * with initial capacity 11 that orders triggers by start time, earliest first.
 */
package unnamed;

import j$.util.Comparator$_CC;

import java.util.PriorityQueue;
import java.util.function.Function;

public final class TriggerQueueFunction implements Function
{
    @Override
    public final Object apply(final Object o) {
        return new PriorityQueue<Object>(11, Comparator$_CC.comparingLong(new TriggerTimeExtractor()));
    }
}
