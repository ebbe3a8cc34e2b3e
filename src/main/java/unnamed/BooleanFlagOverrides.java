/*
 * Keeps int-keyed boolean flags as a fixed default table plus an override map. isEnabled checks
 * the override first, then the default, then defaultValue (true) for keys in neither table.
 * toggleOverride, synchronized on the class, installs a changed copy of the volatile map. Readers
 * therefore take one reference without locking. keysWithValue lists override keys with a given
 * value, and appendIntArray formats such a list.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.util.SparseBooleanArray;

public final class BooleanFlagOverrides {
    private static final SparseBooleanArray defaults = new SparseBooleanArray();
    public static final boolean defaultValue;
    private static volatile SparseBooleanArray overrides;

    static {
        // Only key 3 defaults to true; keys 1, 2, 4 to 7, 10, 12, 15 and 17 default to false.
        defaults.put(1, false);
        defaults.put(2, false);
        defaults.put(4, false);
        defaults.put(5, false);
        defaults.put(6, false);
        defaults.put(7, false);
        defaults.put(10, false);
        defaults.put(12, false);
        defaults.put(15, false);
        defaults.put(17, false);
        defaults.put(3, true);
        defaultValue = true;
        overrides = new SparseBooleanArray();
    }

    public static void appendIntArray(StringBuilder stringBuilder, int[] nArray) {
        // For example, {1, 5, 7} is written as [1,5,7], and an empty array as [].
        stringBuilder.append('[');
        int n = 0;
        while (n < nArray.length) {
            if (n > 0) {
                stringBuilder.append(',');
            }
            stringBuilder.append(nArray[n]);
            ++n;
        }
        stringBuilder.append(']');
    }

    public static void toggleOverride(int n) {
        synchronized (BooleanFlagOverrides.class) {
            SparseBooleanArray sparseBooleanArray = defaults;
            int unit = Util.SDK_INT;
            // A flag that is already on by default needs no override.
            if (sparseBooleanArray.indexOfKey(n) >= 0 && sparseBooleanArray.get(n)) {
                if (overrides.indexOfKey(n) >= 0) {
                    // Change a clone and then publish it, so a reader holding the old map never
                    // sees it half-changed.
                    sparseBooleanArray = overrides.clone();
                    sparseBooleanArray.delete(n);
                    overrides = sparseBooleanArray;
                }
            } else {
                // Every other key gets an override of true, including a key such as 99 that is
                // absent from the defaults.
                sparseBooleanArray = overrides.clone();
                sparseBooleanArray.put(n, true);
                overrides = sparseBooleanArray;
            }
        }
    }

    public static boolean isEnabled(int n) {
        SparseBooleanArray sparseBooleanArray = overrides;
        int unit = Util.SDK_INT;
        boolean bl;
        if (sparseBooleanArray.indexOfKey(n) < 0) {
            SparseBooleanArray defaultFlags = defaults;
            bl = defaultFlags.indexOfKey(n) >= 0 ? defaultFlags.get(n) : defaultValue;
        } else {
            bl = sparseBooleanArray.get(n);
        }
        return bl;
    }

    public static int[] keysWithValue(boolean bl) {
        // One read of the volatile field means both passes see the same map even if a toggle swaps
        // it meanwhile.
        SparseBooleanArray sparseBooleanArray = overrides;
        int n = 0;
        int index = 0;
        while (index < sparseBooleanArray.size()) {
            if (sparseBooleanArray.valueAt(index) == bl) {
                ++n;
            }
            ++index;
        }
        // The first pass only counts matches to size the array; this second pass fills it in the
        // map's ascending key order.
        int[] nArray = new int[n];
        n = 0;
        int n2 = 0;
        while (n < sparseBooleanArray.size()) {
            if (sparseBooleanArray.valueAt(n) == bl) {
                nArray[n2] = sparseBooleanArray.keyAt(n);
                ++n2;
            }
            ++n;
        }
        return nArray;
    }
}
