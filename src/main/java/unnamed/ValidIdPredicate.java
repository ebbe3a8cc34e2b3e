/*
 * Rejects Long.MIN_VALUE, the marker for pages without an id, and accepts every other value.
 */
package unnamed;

import java.util.function.LongPredicate;

public final class ValidIdPredicate implements LongPredicate {
    @Override
    public final boolean test(final long value) {
        return value != -9223372036854775808L;
    }
}
