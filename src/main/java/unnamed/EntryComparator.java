/*
 * Orders OrderedEntry items by ascending offset, then by ascending order; (5,2) and (5,1) sort as
 * (5,1), (5,2).
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        OrderedEntry arg1 = (OrderedEntry) o1;
        OrderedEntry arg2 = (OrderedEntry) o2;
        int offset1 = arg1.offset;
        int offset2 = arg2.offset;
        return offset1 != offset2 ? Integer.compare(offset1, offset2) : Integer.compare(arg1.order, arg2.order);
    }
}
