package unnamed;

import android.util.Pair;

import java.util.function.Function;

/**
 * The key of a route-to-device map entry: the pair's first element.
 */
public final class MapBuilderSupplier implements Function {
    @Override
    public final Object apply(Object o) {
        return ((Pair) o).first;
    }
}
