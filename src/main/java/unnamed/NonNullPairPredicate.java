/*
 * A stream filter that keeps only non-null Pairs, dropping the null that RouteFutureUnwrapper
 * returns for a failed fetch; and, or and negate delegate to the j$ helper defaults.
 */
package unnamed;

import android.util.Pair;

import j$.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NonNullPairPredicate implements Predicate {
    public final Predicate and(final Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(final Predicate predicate) {
        return Predicate$_CC.$default$or((Predicate)this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        return Objects.nonNull((Pair)o);
    }
}
