/*
 * Applies the same test as PhaseTwoPredicate and is used by StartupCheckRunnable: updateFlags may
 * apply the change only when the previous flags' bits 2-3 hold 2.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PhaseTwoPredicateCopy implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The upper 32 bits carry the flags from before the change; e.g. previous flags 4 give 1,
        // so the result is false.
        return ((((int) (((Long) obj).longValue() >> 32)) >> 2) & 3) == 2;
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
