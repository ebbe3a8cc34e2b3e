/*
 * Predicate over Integer device type codes. test reports whether the wrapped ImmutableSet contains
 * the value. and, negate and or delegate to the library's default Predicate combinators.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AllowedTypePredicate implements Predicate {
    public final ImmutableSet allowedTypes;

    public AllowedTypePredicate(ImmutableSet allowedTypes) {
        this.allowedTypes = allowedTypes;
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
    public final boolean test(Object o) {
        ImmutableSet allowedTypes = this.allowedTypes;
        // A non-Integer argument fails the cast with ClassCastException. With allowed types {3,
        // 4}, test(4) is true and test(5) is false.
        return allowedTypes.contains((Integer) o);
    }
}
