package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * The value half of a (view, visibility) pair: maps a Map.Entry to its value.
 */
public final class baye implements Function {
    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
