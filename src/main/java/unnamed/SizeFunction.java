/*
 * Maps a ContentSpanCache to its current size as a long.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class SizeFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object object) {
        return ((ContentSpanCache)object).getCurrentSize();
    }
}
