/*
 * Predicate that is true when a Pair's first element, unboxed from Integer, equals 1.
 */
package unnamed;

import android.util.Pair;

public final class PairFirstEqualsOne implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        Pair pair = (Pair) obj;
        int i = UnpluggedBottomSheet.DEFAULT_POSITION;
        return ((Integer) pair.first).intValue() == 1;
    }
}
