package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ClassPredicate implements Predicate {
    public final Class type;

    public ClassPredicate(Class cls) {
        this.type = cls;
    }

    @Override
    public final boolean test(Object obj) {
        // Casts to PlayerModule first, so other input throws even when the class would match. A
        // null passes the cast and gives false.
        return this.type.isInstance((PlayerModule) obj);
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
}
