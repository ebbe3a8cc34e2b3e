/*
 * Iterates an ArrayMap's entries by position, with the iterator acting as the entry for the
 * current slot. next() moves the index forward and marks the entry valid. Every Map.Entry method
 * checks that flag and then reads or writes the map at the current index. remove() deletes that
 * slot and clears the flag, so a second remove() or any entry access throws until next() is called
 * again.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks an ArrayMap by index and returns itself as the Map.Entry for the current position. An
 * entry is valid only until the next call to next() or remove() and must not be retained.
 */
public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public final ArrayMap container;
    /**
     * True only between a next() and the following remove(); before the first next() it is false,
     * so entry calls throw.
     */
    public boolean entryValid;
    /**
     * Last index still to visit, set from the size at construction; only remove() adjusts it
     * afterwards.
     */
    public int lastIndex;
    public int index;

    public ContainerEntryIterator(ArrayMap container2) {
        this.container = container2;
        this.lastIndex = container2.size() - 1;
        // Starting at -1 puts the first next() on index 0; for an empty map lastIndex is also -1,
        // so hasNext() is false at once.
        this.index = -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        } else if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            ArrayMap container2 = this.container;
            Object keyAt = container2.keyAt(this.index);
            // Keys and values are compared with null treated as equal only to null, as the
            // Map.Entry equality contract requires.
            if (key == null) {
                if (keyAt != null) {
                    return false;
                }
            } else if (!key.equals(keyAt)) {
                return false;
            }
            Object value = entry.getValue();
            Object valueAt = container2.valueAt(this.index);
            if (value == null) {
                if (valueAt != null) {
                    return false;
                }
            } else if (!value.equals(valueAt)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.container.keyAt(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.container.valueAt(this.index);
    }

    @Override
    public final boolean hasNext() {
        // For a map of size 3, lastIndex is 2; once index reaches 2, 2 < 2 is false and iteration
        // ends.
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        ArrayMap container2 = this.container;
        Object key = container2.keyAt(this.index);
        Object value = container2.valueAt(this.index);
        int i = 0;
        // The hash is the key hash XOR the value hash, with null counted as 0, as Map.Entry
        // specifies; key hash 5 with a null value gives 5.
        int hashCode = key == null ? 0 : key.hashCode();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object next() {
        if (this.index < this.lastIndex) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.entryValid) {
            // removeAt shifts later entries down by one, so decrementing both index and lastIndex
            // makes the next next() return the entry that moved into the freed slot. With size 3,
            // removing at index 1 leaves index 0 and lastIndex 1, and next() then yields the
            // former index 2.
            this.container.removeAt(this.index);
            this.index--;
            this.lastIndex--;
            this.entryValid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object object) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        // setValueAt returns the previous value, which is what Map.Entry.setValue must return.
        return this.container.setValueAt(this.index, object);
    }

    @Override
    public final String toString() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        ArrayMap container2 = this.container;
        String valueOf = String.valueOf(container2.keyAt(this.index));
        if (this.entryValid) {
            StringBuilder sb = new StringBuilder();
            sb.append(valueOf);
            sb.append("=");
            sb.append(container2.valueAt(this.index));
            return sb.toString();
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }
}
