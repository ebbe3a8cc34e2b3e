/*
 * Casts each stream element to an Optional and tests isPresent; getItems uses it to drop empty
 * results of OptionalTitleMapper before the final mapping step.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

// Whether the title is present, or in other words non-null
public final class IsPresentPredicate3 implements Predicate {
    @Override
    public final boolean test(Object title) {
        return ((Optional) title).isPresent();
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
