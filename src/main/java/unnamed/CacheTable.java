/*
 * Keeps a small cache that maps long keys to values in a copy-on-write array, ordered from least
 * to most recently put. findValue scans the current volatile snapshot without locking. put holds
 * lock, builds a new array and publishes it with a single volatile write. appendEntry only
 * computes the next array and does not assign it, so put stores its result while still holding
 * lock.
 */
package unnamed;

public final class CacheTable {
    public final Object lock;
    private final int capacity;
    /**
     * The array is never changed in place here, only replaced as a whole, so a reader's snapshot
     * stays consistent.
     */
    public volatile CacheEntry2[] entries;

    public CacheTable(int capacity) {
        this.capacity = capacity;
        this.lock = new Object();
        this.entries = new CacheEntry2[0];
    }

    public final Object findValue(long key) {
        CacheEntry2[] current = this.entries;
        Object value;
        int length = current.length;

        // The scan returns the first match, or null when the key is absent or the table is empty;
        // a stored null value looks the same as absence.
        for (int i = 0; i < length; ++i) {
            CacheEntry2 entry = current[i];
            if (entry.key == key) {
                value = entry.value;
                return value;
            }
        }

        value = null;
        return value;
    }

    // Appends the entry; when the table is full the oldest entry is dropped.
    public final CacheEntry2[] appendEntry(CacheEntry2[] entries, CacheEntry2 entry) {
        int length = entries.length;
        int capacity = this.capacity;
        int i = 0;
        // When full, every entry shifts left by one, slot 0 is dropped and the new entry goes
        // last: with capacity 3, [a,b,c] becomes [b,c,entry]; with capacity 0 the entry is
        // discarded.
        if (length >= capacity) {
            CacheEntry2[] result = new CacheEntry2[capacity];
            for (; i < capacity; ++i) {
                result[i] = i < capacity - 1 ? entries[i + 1] : entry;
            }
            return result;
        }

        // When not full, all entries are copied and the new one is added at the end: with capacity
        // 3, [a,b] becomes [a,b,entry].
        int newLength = length + 1;
        CacheEntry2[] result = new CacheEntry2[newLength];
        for (; i < newLength; ++i) {
            result[i] = i < length ? entries[i] : entry;
        }
        return result;
    }

    public final void put(long key, Object value) {
        // The lock serialises writers, so no concurrent put is lost between reading entries and
        // publishing the new array.
        synchronized (this.lock) {
            CacheEntry2[] current = this.entries;
            int cacheLength = current.length;
            for (int index = 0; index < cacheLength; ++index) {
                CacheEntry2 entry = current[index];
                if (entry.key != key) {
                    continue;
                }
                // Moves the existing entry to the most recent end of the table.
                int length = current.length;
                // Values are compared by reference; nothing is rebuilt when the key is already
                // last and holds the identical object.
                if (index != length - 1 || entry.value != value) {
                    CacheEntry2 moved = current[index];
                    if (moved.value != value) {
                        moved = new CacheEntry2(key, value);
                    }
                    CacheEntry2[] result = new CacheEntry2[length];
                    for (int j = 0; j < length; ++j) {
                        // Entries before index stay, later ones shift left and the last slot gets
                        // the moved entry: key at 1 in [a,k,b] gives [a,b,k].
                        result[j] = j < index ? current[j] : j < current.length - 1 ? current[j + 1] : moved;
                    }
                    this.entries = result;
                }
                return;
            }
            // The key was not found, so it is appended, evicting the oldest entry at capacity.
            this.entries = this.appendEntry(current, new CacheEntry2(key, value));
        }
    }
}
