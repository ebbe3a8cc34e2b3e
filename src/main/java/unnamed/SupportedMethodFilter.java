/*
 * Predicate that keeps a fixed subset of MdxMethod constants, chosen by ordinal. SupportedMethods
 * applies it after names are mapped to methods.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.Lazy;

public final class SupportedMethodFilter implements Predicate {
    // Predicate.and
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    // Predicate.negate
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    // Predicate.or
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        MdxMethod method = (MdxMethod) object;
        Lazy lazy = MdxMethod.LOOKUP;

        // The match is by ordinal position, so reordering or inserting MdxMethod constants changes
        // which methods pass. A null method throws NullPointerException here.
        int ordinal = method.ordinal();
        switch (ordinal) {
            // Accepted ordinals are 11, 25 and the run 71 through 75; any other constant, such as
            // ordinal 0, returns false.
            case 11:
            case 25:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                return true;
            default:
                return false;
        }
    }
}
