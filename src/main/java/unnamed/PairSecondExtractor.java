/*
 * Maps an android Pair to its second element, cast to a CaptionEvent.
 */
package unnamed;

import android.util.Pair;

public final class PairSecondExtractor
        implements Scheduler3 {

    @Override
    public final Object apply(Object pair) {
        CaptionEvent second = (CaptionEvent) ((Pair) pair).second;

        return second;
    }
}
