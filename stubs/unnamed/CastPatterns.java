// Stand-in for the Cast SDK's internal helpers that the Cast parcel creators, device client and queue
// listener call. Only the members whose behaviour the callers pin are here: checkSorted (called by
// QueueUpdateListener) is left until its rule is known; checkNamespace follows the SDK's documented
// rule that a message namespace is not empty and begins with "urn:x-cast:".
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

    /**
     * Throws IllegalArgumentException for a null or empty namespace, or one that does not begin with
     * "urn:x-cast:". MessageSinkBase checks its namespace with it before storing it.
     */
    public static void checkNamespace(String namespace) {
        if (namespace == null || namespace.isEmpty()) {
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        }
        if (!namespace.startsWith("urn:x-cast:")) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\"");
        }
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
