/*
 * Predicate that matches paint units whose u() returns non-null; and, or and negate go to the j$
 * Predicate helper defaults.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AttachedPaintUnitPredicate implements Predicate {
    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object paintUnit) {
        // Any object that isn't a PaintUnit makes the cast throw ClassCastException instead of
        // returning false.
        return ((PaintUnit) paintUnit).u() != null;
    }
}
