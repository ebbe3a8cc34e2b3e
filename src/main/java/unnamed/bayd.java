package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * The key half of a (view, visibility) pair: maps a Map.Entry to its key. The overlay's visibility
 * chain passes one with each pair stream it builds.
 */
public final class bayd implements Function {
    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getKey();
    }
}
