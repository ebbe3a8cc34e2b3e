/*
 * BiPredicate that holds two DisplayItem values equal when ContinuationPresenter.hasSameDateRange
 * says they share a date range.
 */
package unnamed;

import j$.util.function.BiPredicate$_CC;

import java.util.function.BiPredicate;

public final class EqualityBiPredicate implements BiPredicate {
    /**
     * and, negate and or hand off to BiPredicate$_CC, which supplies the interface's default
     * combining behaviour.
     */
    public final BiPredicate and(BiPredicate biPredicate) {
        return BiPredicate$_CC.$default$and(this, biPredicate);
    }

    public final BiPredicate negate() {
        return BiPredicate$_CC.$default$negate(this);
    }

    public final BiPredicate or(BiPredicate biPredicate) {
        return BiPredicate$_CC.$default$or(this, biPredicate);
    }

    @Override // java.util.function.BiPredicate
    public final boolean test(Object obj, Object obj2) {
        // Both arguments are cast to DisplayItem, so any other type throws ClassCastException.
        boolean hasSameDateRangeResult = ContinuationPresenter.hasSameDateRange(
                (DisplayItem) obj, (DisplayItem) obj2);
        Boolean.valueOf(hasSameDateRangeResult).getClass();
        return hasSameDateRangeResult;
    }
}
