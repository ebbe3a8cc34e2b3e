/*
 * Stream predicate that passes each Command not equal to Command.defaultInstance; and, or and
 * negate use the desugared defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NotDefaultPredicate implements Predicate {
    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object item) {
        // The cast means an item that is not a Command throws ClassCastException.
        return !((Command) item).equals(Command.defaultInstance);
    }
}
