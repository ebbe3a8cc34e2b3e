/*
 * Predicate that passes any non-null value; SupportedMethods uses it to drop null names before
 * lookup. The cast to String throws ClassCastException for values of other types.
 */
package unnamed;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonNullStringPredicate implements Predicate {
    // Predicate.and
    public final Predicate and(Predicate predicate) {
        // and, negate and or reuse the j$ default combinators for Predicate.
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    // Predicate.negate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    // Predicate.or
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    // Predicate.test
    public final boolean test(Object object) {
        String value = (String) object;
        return Objects.nonNull(value);
    }
}
