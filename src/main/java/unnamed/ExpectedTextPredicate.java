/*
 * Matches a list entry whose characters equal a fixed string; shouldUpdate uses it to search the
 * stored span ranges for the new text. and, negate and or use Predicate$_CC's default
 * implementations.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ExpectedTextPredicate implements Predicate {
    public final String expectedText;

    public ExpectedTextPredicate(String expectedText) {
        this.expectedText = expectedText;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // contentEquals compares characters only; a null or non-CharSequence entry throws.
        return this.expectedText.contentEquals((CharSequence) obj);
    }
}
