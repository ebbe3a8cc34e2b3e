/*
 * Predicate that keeps only InitialState values whose global state type is 3, which is the only
 * type KindToPairMapper, ChainBuilder and PendingItemConsumer accept without throwing on the type
 * check.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class KindThreeFilter implements Predicate {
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
        return ((InitialState) obj).getGlobalStateType() == 3;
    }
}
