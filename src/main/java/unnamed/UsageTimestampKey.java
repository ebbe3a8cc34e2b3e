/*
 * Sort key for usage entries: the entry's long field b.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class UsageTimestampKey implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((MdxUsageEntry) obj).b;
    }
}
