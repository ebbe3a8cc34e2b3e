/*
 * Function that returns a Pair's second element cast to Integer.
 */
package unnamed;

import android.util.Pair;

public final class PairSecondFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        int i = UnpluggedBottomSheet.DEFAULT_POSITION;
        return (Integer) pair.second;
    }
}
