/*
 * Predicate that accepts a string only when it is non-empty and equal to the expected value. The
 * and, or and negate methods reuse the library's default combinators.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String expected;

    public StringEqualsPredicate(String expected) {
        this.expected = expected;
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
    public final boolean test(Object vidS) {
        // A non-String input throws ClassCastException, and a null input throws
        // NullPointerException at isEmpty.
        String vidID = (String)vidS;
        boolean present = false;

        // An empty input is rejected even when expected is also empty, so an empty expected value
        // matches nothing.
        if (!vidID.isEmpty()) {
            if (vidID.equals(this.expected)) {
                present = true;
            }
        }
        return present;
    }
}
