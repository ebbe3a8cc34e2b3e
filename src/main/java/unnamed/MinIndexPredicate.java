/*
 * Predicate that keeps AdCuePoints whose time lies strictly after a threshold; and, or and negate
 * delegate to the Predicate$_CC default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MinIndexPredicate implements Predicate {
    
    public final int minIndex;

    public MinIndexPredicate(int minIndex) {
        this.minIndex = minIndex;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object t) {
        // Strict comparison: with minIndex 5000, a cue at 5000 is rejected and one at 5001 passes.
        return ((AdCuePoint) t).timeMs > minIndex;
    }
}
