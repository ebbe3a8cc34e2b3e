/*
 * A Predicate over Map.Entry that passes entries that are non-null and have a non-null key; null
 * values still pass. The and, negate and or overrides delegate to the desugaring library's
 * defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class NonNullEntryPredicate implements Predicate {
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

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Input that is not a Map.Entry throws ClassCastException.
        return (entry == null || entry.getKey() == null) ? false : true;
    }
}
