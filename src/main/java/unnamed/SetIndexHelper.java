/*
 * Finds a key in an ArraySet by binary search over its sorted hash array, then scans the run of
 * equal hashes for an element equal to the key.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.internal.ContainerHelpersKt;
import java.util.ConcurrentModificationException;

public final class SetIndexHelper {
    /**
     * Returns the binary search result over the first size hashes. An IndexOutOfBoundsException,
     * which happens when the size runs past the hash array, is reported as
     * ConcurrentModificationException.
     */
    public static final int hashIndex(ArraySet listenerSet, int hash) {
        try {
            return ContainerHelpersKt.binarySearch(listenerSet.getHashes$collection(), listenerSet.get_size$collection(), hash);
        } catch (IndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Returns the key's index, or a negative value whose complement is where the key would be
     * inserted. Nulls are matched by identity and other keys with equals.
     */
    public static final int indexOfKey(ArraySet listenerSet, Object key, int hash) {
        int size = listenerSet.get_size$collection();
        if (size == 0) {
            return -1;
        }
        int hashIndex = hashIndex(listenerSet, hash);
        // A negative search result already encodes the insertion point and is passed through as it
        // is.
        if (hashIndex < 0 || (key == null ? listenerSet.getArray$collection()[hashIndex] == null : key.equals(listenerSet.getArray$collection()[hashIndex]))) {
            return hashIndex;
        }
        // Search forward, then backward, through entries sharing the same hash.
        int end = hashIndex + 1;
        while (end < size && listenerSet.getHashes$collection()[end] == hash) {
            if (key == null) {
                if (null == listenerSet.getArray$collection()[end]) {
                    return end;
                }
            } else if (key.equals(listenerSet.getArray$collection()[end])) {
                return end;
            }
            end++;
        }
        hashIndex--;
        while (hashIndex >= 0 && listenerSet.getHashes$collection()[hashIndex] == hash) {
            if (key == null) {
                if (null == listenerSet.getArray$collection()[hashIndex]) {
                    return hashIndex;
                }
            } else if (key.equals(listenerSet.getArray$collection()[hashIndex])) {
                return hashIndex;
            }
            hashIndex--;
        }
        // Example: with hashes [3,5,5,7] and the search landing on index 1, index 2 is checked,
        // end stops at 3, index 0 has a different hash, so the result is ~3, which is -4.
        return ~end;
    }
}
