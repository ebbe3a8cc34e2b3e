/*
 * Passes any non-null string, empty included, and rejects null.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonNullStringPredicate2 implements Predicate<String> {
    @Override
    public final boolean test(String channelName) {
        return channelName != null;
    }
}
