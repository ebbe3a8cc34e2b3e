/*
 * BiFunction that adds two numbers as ints and returns the boxed sum.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class IntSumBiFunction implements BiFunction {
    public IntSumBiFunction() {
    }

    @Override
    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object a, Object b) {
        // intValue truncates fractions and the addition wraps: Integer.MAX_VALUE plus 1 yields
        // Integer.MIN_VALUE.
        return Integer.valueOf(((Number) a).intValue() + ((Number) b).intValue());
    }
}
