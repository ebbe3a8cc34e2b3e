/*
 * Tests whether an Integer is in the set handed out by ItagRegistry.itagSetSupplier; and, negate
 * and or hand off to the desugared default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class ItagSetPredicate implements Predicate {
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
    public final boolean test(Object o) {
        Integer i = (Integer) o;
        StreamComparator comparator = VideoQualityResolver.STREAM_COMPARATOR;
        // The supplier is called on every test rather than once, and a non-null argument that is
        // not an Integer throws ClassCastException at the cast.
        return ((Set) ItagRegistry.itagSetSupplier.get()).contains(i);
    }
}
