// Stand-in for the Cast SDK's internal helpers that the Cast parcel creators, device client and queue
// listener call. Only the members whose behaviour the callers pin are here: checkNamespace and
// checkSorted (called by MessageSinkBase and QueueUpdateListener) are left until their rules are known.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class CastPatterns {
    /**
     * The SDK's shared pattern, read by MediaTrackCreator only to load this class. Its expression appears
     * nowhere in the tree, so it reads its type's default.
     */
    public static final Pattern PATTERN = null;

    private CastPatterns() {
    }

    /** Null-safe equality: two nulls are equal, a null never equals a non-null value. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The ids boxed into a new mutable list, in order. */
    public static List toList(int[] values) {
        List list = new ArrayList(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
