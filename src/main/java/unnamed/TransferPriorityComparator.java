/*
 * Orders Pair(Integer, Long) keys by the Integer descending, then by the Long ascending. For
 * example, (1, 500) sorts before (0, 100), and (0, 100) sorts before (0, 200).
 */
package unnamed;

import android.util.Pair;

import java.util.Comparator;

final class TransferPriorityComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        // Equal first values fall back to comparing the second values; both pairs must hold
        // non-null values or unboxing throws.
        if (((Integer) pair2.first).intValue() == ((Integer) pair.first).intValue()) {
            return ((Long) pair.second).compareTo((Long) pair2.second);
        }
        return ((Integer) pair2.first).compareTo((Integer) pair.first);
    }

    public TransferPriorityComparator() {}
}
