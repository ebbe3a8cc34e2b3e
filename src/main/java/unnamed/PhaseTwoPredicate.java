/*
 * Veto predicate for AppLifecycleState.updateFlags that accepts a change only if bits 2-3 of the
 * previous flags, held in the packed value's upper half, equal 2.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PhaseTwoPredicate implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // E.g. previous flags 8 give (8 >> 2) & 3 = 2, so the result is true.
        return ((((int) (((Long) obj).longValue() >> 32)) >> 2) & 3) == 2;
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
