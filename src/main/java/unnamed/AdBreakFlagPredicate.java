/*
 * Passes an AdBreakFlagsHolder only when the 0x2 bit of its flags is clear; and, negate and or are
 * forwarded to the Predicate$_CC default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AdBreakFlagPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Only the 0x2 bit matters: flags 5 (binary 101) passes and flags 6 (binary 110) fails. A
        // non-AdBreakFlagsHolder argument throws ClassCastException, and null throws
        // NullPointerException.
        return (((AdBreakFlagsHolder) obj).flags & 2) == 0;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
