package unnamed;

import java.util.ConcurrentModificationException;

public final class SetIndexHelper {
    /**
     * Binary search over the first size entries of the sorted hashes. An out-of-bounds index means
     * the arrays changed during the search, and it is reported as ConcurrentModificationException.
     */
    public static final int hashIndex(ListenerSet listenerSet, int hash) {
        try {
            return IntArraySearch.binarySearchInt(listenerSet.hashes, listenerSet.size, hash);
        } catch (IndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Returns the key's index, or a negative value whose complement is an insertion point. An
     * empty set gives -1, which is ~0. A miss after the scan gives ~end; for example, end 4 gives
     * -5.
     */
    public static final int indexOfKey(ListenerSet listenerSet, Object key, int hash) {
        int size = listenerSet.size;
        if (size == 0) {
            return -1;
        }
        int hashIndex = hashIndex(listenerSet, hash);
        if (hashIndex < 0 || (key == null ? listenerSet.keys[hashIndex] == null : key.equals(listenerSet.keys[hashIndex]))) {
            return hashIndex;
        }
        // Search forward, then backward, through entries sharing the same hash.
        int end = hashIndex + 1;
        while (end < size && listenerSet.hashes[end] == hash) {
            if (key == null) {
                if (null == listenerSet.keys[end]) {
                    return end;
                }
            } else if (key.equals(listenerSet.keys[end])) {
                return end;
            }
            end++;
        }
        hashIndex--;
        while (hashIndex >= 0 && listenerSet.hashes[hashIndex] == hash) {
            if (key == null) {
                if (null == listenerSet.keys[hashIndex]) {
                    return hashIndex;
                }
            } else if (key.equals(listenerSet.keys[hashIndex])) {
                return hashIndex;
            }
            hashIndex--;
        }
        return ~end;
    }
}
