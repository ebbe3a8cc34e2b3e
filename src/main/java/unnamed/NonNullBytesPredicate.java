/*
 * Keeps only non-null byte arrays, dropping list items without tracking bytes before they become
 * LoggedElements; a non-byte[] input throws ClassCastException in test.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonNullBytesPredicate implements Predicate {
    public NonNullBytesPredicate() {
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return ((byte[]) obj) != null;
    }
}
