package unnamed;

import android.util.Pair;

import java.util.function.Function;

/**
 * The value of a route-to-device map entry: the pair's second element.
 */
public final class MapBuilderAccumulator implements Function {
    @Override
    public final Object apply(Object o) {
        return ((Pair) o).second;
    }
}
