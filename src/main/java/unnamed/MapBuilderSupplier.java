package unnamed;

import android.util.Pair;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * The key of a route-to-device map entry: the pair's first element.
 */
public final class MapBuilderSupplier implements Function {
    public final Function andThen(final Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        return ((Pair) o).first;
    }

    public final Function compose(final Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
