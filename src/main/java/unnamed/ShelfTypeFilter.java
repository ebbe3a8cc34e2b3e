/*
 * Accepts a TabBarItem only when its renderer case equals 117501096, the same case
 * ItemToTabFunction unwraps; TabPagerModel.updateItems builds no tabs unless every item passes.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ShelfTypeFilter implements Predicate {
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
    public final boolean test(Object item) {
        // An argument that is not a TabBarItem throws ClassCastException.
        return ((TabBarItem) item).rendererCase == 117501096;
    }
}
