/*
 * Jitters an integer n upward: it returns n plus a uniform random fraction of n/2, drawn with the
 * controller's Random and truncated to int.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Random;
import java.util.function.Function;

public final class RandomJitterFunction implements Function {
    public final AutoRefreshController controller;

    public RandomJitterFunction(AutoRefreshController controller) {
        this.controller = controller;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        Integer value = (Integer) o;

        double lower = (double) value;
        double upper = (double) value + (double) value * 0.5;
        // For negative n, 1.5n is below n, so this throws IllegalArgumentException; n = 0 yields
        // 0.
        if (!(lower <= upper)) {
            throw new IllegalArgumentException();
        }

        Random random = (Random) this.controller.randomHolder.randomProvider.get();
        // nextDouble is in [0, 1), so n = 10 gives a double in [10, 15), which truncates to 10
        // through 14.
        upper = lower + random.nextDouble() * (upper - lower);

        return (int) upper;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
