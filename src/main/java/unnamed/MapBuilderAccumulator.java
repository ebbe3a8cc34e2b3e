package unnamed;

import android.util.Pair;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * The value of a route-to-device map entry: the pair's second element.
 */
public final class MapBuilderAccumulator implements Function {
    public final Function andThen(final Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        return ((Pair) o).second;
    }

    public final Function compose(final Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
