/*
 * Tests whether a CastRoute reports itself as an MDX route; and, or and negate delegate to the j$
 * Predicate default implementations, and non-route input throws ClassCastException.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MdxRoutePredicate
implements Predicate {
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
    public final boolean test(Object object) {
        return ((CastRoute)object).isMdxRoute();
    }
}
