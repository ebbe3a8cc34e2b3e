/*
 * Orders ComparablePair values by first, then by second when first ties; both arguments must be
 * non-null ComparablePair instances or the cast and field reads throw.
 */
package unnamed;

import java.util.Comparator;

public final class PairComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ComparablePair comparablePair = (ComparablePair) obj;
        int compareTo = ((Integer) comparablePair.first).compareTo(Integer.valueOf(((ComparablePair) obj2).first));
        // Example: (1, 9) sorts before (2, 0), and (1, 3) before (1, 4).
        if (compareTo == 0) {
            compareTo = ((Integer) comparablePair.second).compareTo(Integer.valueOf(((ComparablePair) obj2).second));
        }
        return compareTo;
    }
}
