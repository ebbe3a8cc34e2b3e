/*
 * Fail-fast iterator over a WeakKeyHashMap's buckets. It skips entries whose keys were collected
 * and passes each remaining entry through an EntryTransform, so one class serves keys, values and
 * entries.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class WeakKeyIterator implements Iterator {
    private WeakEntry lastEntry;
    final WeakKeyHashMap map;
    private int index;
    private final EntryTransform transform;
    private int expectedModCount;
    private WeakEntry nextEntry;
    private Object nextValue;

    public WeakKeyIterator(WeakKeyHashMap mapEx, EntryTransform transform) {
        this.map = mapEx;
        this.index = 0;
        this.transform = transform;
        this.expectedModCount = mapEx.modCount;
    }

    public final boolean hasNext() {
        // Returns at once when an entry is already prepared. Otherwise it walks the rest of the
        // current chain and then later buckets until it finds an entry with a reachable key or a
        // null key.
        if (this.nextEntry == null || !(this.nextValue != null || this.nextEntry.nullKey)) {
            while (true) {
                if (this.nextEntry == null) {
                    while (this.nextEntry == null && this.index < this.map.table.length) {
                        WeakKeyHashMap mapEx = this.map;
                        int i2 = this.index;
                        this.index = i2 + 1;
                        this.nextEntry = mapEx.table[i2];
                    }
                    if (this.nextEntry == null) {
                        return false;
                    }
                }
                // Holding the key strongly keeps the entry alive until next() returns it
                this.nextValue = this.nextEntry.get();
                if (this.nextValue != null || this.nextEntry.nullKey) {
                    return true;
                }
                this.nextEntry = this.nextEntry.next;
            }
        }
        return true;
    }

    public final Object next() {
        // Only next and remove compare modCounts; hasNext never throws.
        if (this.expectedModCount != this.map.modCount) {
            throw new ConcurrentModificationException();
        } else if (hasNext()) {
            WeakEntry entryEx = this.nextEntry;
            this.lastEntry = entryEx;
            // Clearing nextValue after advancing makes the following hasNext check the new entry
            // again.
            this.nextEntry = entryEx.next;
            Object transform = this.transform.transform(entryEx);
            this.nextValue = null;
            return transform;
        } else {
            throw new NoSuchElementException();
        }
    }

    public final void remove() {
        if (this.expectedModCount != this.map.modCount) {
            throw new ConcurrentModificationException();
        }
        if (this.lastEntry == null) {
            throw new IllegalStateException();
        }
        // When unlinkEntry removes the entry it raises the map's modCount by one, and raising
        // expectedModCount to match keeps this iterator usable. lastEntry is cleared so a second
        // remove without a next throws.
        this.map.unlinkEntry(this.lastEntry);
        this.lastEntry = null;
        this.expectedModCount++;
    }
}
