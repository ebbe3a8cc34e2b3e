/*
 * Sorts OrderedEntry values by ascending order using subtraction: orders 2 and 5 give -3, so 2
 * comes first.
 */
package unnamed;

import java.util.Comparator;

final class KmOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        OrderedEntry first = (OrderedEntry) o1;
        OrderedEntry second = (OrderedEntry) o2;
        return first.order - second.order;
    }

    public KmOrderComparator() {
        super();
    }
}
