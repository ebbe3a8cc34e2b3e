/*
 * Accepts only TypedEntry objects whose tag is 58174010, the tag ResponseMapper reads its
 * SourceMessage payload from; and, or and negate delegate to the library defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class TypeFilter implements Predicate {
    public TypeFilter() {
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
    public final boolean test(Object obj) {
        // Inputs that are not TypedEntry fail the cast with ClassCastException instead of
        // returning false.
        TypedEntry entry = (TypedEntry)obj;
        return entry.tag == 58174010;
    }
}
