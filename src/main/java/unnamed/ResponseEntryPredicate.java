/*
 * Predicate over map entries whose values are FeatureStatus; test is true when the entry's status
 * reports available. HandoffStatusConsumer uses it to ask whether any gathered feature is usable.
 * The and, or and negate methods defer to the library defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class ResponseEntryPredicate implements Predicate {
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
    public final boolean test(Object entry) {
        // A non-entry argument or a non-FeatureStatus value throws ClassCastException.
        final FeatureStatus value = (FeatureStatus) ((Map.Entry) entry).getValue();
        return value.isAvailable();
    }
}
