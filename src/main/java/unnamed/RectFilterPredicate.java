package unnamed;

import android.graphics.Rect;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Adapts a Guava Predicate to Predicate. test casts its argument to Rect, so any other type throws
 * ClassCastException.
 */
public final class RectFilterPredicate implements Predicate {
    public final com.google.common.base.Predicate filter;

    public RectFilterPredicate(com.google.common.base.Predicate filter) {
        this.filter = filter;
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
        return this.filter.apply((Rect) obj);
    }
}
