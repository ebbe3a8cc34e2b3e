/*
 * Predicate that keeps only TimelineNode entries: null tests false, and a non-null argument that
 * is not a TimelineEntry throws ClassCastException. and, or and negate delegate to the j$
 * Predicate$_CC default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SegmentTypePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return (TimelineEntry) obj instanceof TimelineNode;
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
}
