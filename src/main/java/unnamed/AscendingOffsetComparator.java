/*
 * Orders PooledVariable values by ascending priority, comparing by first.priority minus
 * second.priority.
 */
package unnamed;

import java.util.Comparator;

final class AscendingOffsetComparator implements Comparator<PooledVariable> {

    @Override
    public int compare(PooledVariable first, PooledVariable second) {
        return first.priority - second.priority;
    }

    public AscendingOffsetComparator() {}
}
