/*
 * Predicate that passes an Optional exactly when it holds a value, such as the empty results
 * OptionalValueMapper returns for mismatched entity types; its combinators delegate to the library
 * defaults.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PresentPredicate implements Predicate {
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
    public final boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}
