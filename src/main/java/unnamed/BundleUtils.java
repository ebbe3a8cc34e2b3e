/*
 * Both methods recurse into nested Bundles, so a bundle inside a bundle is judged by its content.
 * Other values use Objects.equals and Objects.hashCode.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.Set;

/**
 * Compares and hashes Bundles by content, since Bundle does not override equals or hashCode.
 * Nested Bundles are compared and hashed the same way; other values through their own equals
 * and hashCode.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static boolean equals(Bundle bundle, Bundle other) {
        if (bundle == null || other == null) {
            return bundle == other;
        }
        if (bundle.size() != other.size()) {
            return false;
        }
        Set<String> keys = bundle.keySet();
        // Equal sizes plus this containment mean the key sets are the same: {a,b} against {a,c}
        // has size 2 on both sides but fails on c.
        if (!keys.containsAll(other.keySet())) {
            return false;
        }
        for (String key : keys) {
            Object value = bundle.get(key);
            Object otherValue = other.get(key);
            // Because the key sets match, a null here only matches a key that the other bundle
            // also maps to null.
            if (value == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (value instanceof Bundle) {
                if (!(otherValue instanceof Bundle) || !equals((Bundle) value, (Bundle) otherValue)) {
                    return false;
                }
            } else if (!Objects.equals(value, otherValue)) {
                return false;
            }
        }
        return true;
    }

    public static int hash(Bundle bundle) {
        if (bundle == null) {
            return 0;
        }
        int hash = 0;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            int valueHash = value instanceof Bundle ? hash((Bundle) value) : Objects.hashCode(value);
            // Adding the per-key terms makes the result independent of keySet iteration order.
            // Overflow just wraps.
            hash += key.hashCode() ^ valueHash;
        }
        return hash;
    }
}
