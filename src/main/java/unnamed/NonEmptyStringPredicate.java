/*
 * Accepts only strings that are neither null nor empty; ResultUpdateRunnable uses it to drop blank
 * tag names.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonEmptyStringPredicate implements Predicate {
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
        // The cast throws ClassCastException for a non-String, while null passes the cast and
        // yields false.
        return !TextUtils.isEmpty((String) obj);
    }
}
