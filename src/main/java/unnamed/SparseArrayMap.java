/*
 * Maps int keys to objects in two parallel arrays kept sorted by key, so put can binary-search and
 * index order follows ascending keys. put treats a slot holding IntObjectMaps.REMOVED as free for
 * reuse. Index-based reads compact the arrays first while needsGc is set, so indexes count only
 * live entries. Otherwise put shifts entries right, growing the arrays when full.
 */
package unnamed;

import java.util.Arrays;

public final class SparseArrayMap implements Cloneable {
    /**
     * True when removed slots may remain; clear() resets it, and index-based readers compact first
     * while it is set.
     */
    public boolean needsGc;
    /**
     * Number of used slots at the front of the arrays, including any still marked removed.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseArrayMap(int i) {
        // The requested count becomes a byte count at four bytes per int, is rounded by
        // idealByteArraySize, and is then converted back to an element count.
        int capacity = ArrayUtils.idealByteArraySize(i * 4) / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final int indexOfValue(Object obj) {
        if (this.needsGc) {
            IntObjectMaps.compact(this);
        }
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Compares by identity, not equals; returns the first matching index, or -1 when none
            // match.
            if (this.values[i2] == obj) {
                return i2;
            }
        }
        return -1;
    }

    public final int keyAt(int i) {
        if (this.needsGc) {
            IntObjectMaps.compact(this);
        }
        // The index must lie in 0..size-1, counted after compaction.
        if (i >= this.size || i < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.keys[i];
    }

    public final Object valueAt(int i) {
        if (this.needsGc) {
            IntObjectMaps.compact(this);
        }
        if (i >= this.size || i < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[i];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        SparseArrayMap sparseArrayMap = (SparseArrayMap) super.clone();
        sparseArrayMap.keys = (int[]) this.keys.clone();
        sparseArrayMap.values = (Object[]) this.values.clone();
        return sparseArrayMap;
    }

    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            // Values are nulled so the objects can be collected; keys are left in place because
            // size bounds every read.
            objArr[i2] = null;
        }
        this.size = 0;
        this.needsGc = false;
    }

    public final void put(int i, Object obj) {
        int[] iArr = this.keys;
        int i2 = this.size;
        // A negative result is the complement of the insertion point, which is turned back into an
        // index below.
        int b = ArrayUtils.binarySearchInt(iArr, i2, i);
        if (b >= 0) {
            this.values[b] = obj;
            return;
        }
        int i3 = ~b;
        // Example: with keys {1,5,9} and 5 removed, putting 4 gives insertion point 1, the removed
        // slot, which is reused since 4 keeps the order; putting 6 gives point 2, a live slot
        // holding 9, so no reuse.
        if (i3 < i2 && this.values[i3] == IntObjectMaps.REMOVED) {
            this.keys[i3] = i;
            this.values[i3] = obj;
            return;
        }
        // Compacts only when the arrays are full, then searches again because compaction moves
        // entries.
        if (this.needsGc && i2 >= this.keys.length) {
            IntObjectMaps.compact(this);
            i3 = ~ArrayUtils.binarySearchInt(this.keys, this.size, i);
        }
        int i4 = this.size;
        int[] iArr2 = this.keys;
        if (i4 >= iArr2.length) {
            // Grows to the ideal size for one more entry than the current size.
            int b2 = ArrayUtils.idealByteArraySize((i4 + 1) * 4) / 4;
            this.keys = Arrays.copyOf(iArr2, b2);
            this.values = Arrays.copyOf(this.values, b2);
        }
        int i5 = this.size;
        // Shifts the tail right by one slot to open slot i3; nothing moves when appending at the
        // end.
        int i6 = i5 - i3;
        if (i6 != 0) {
            int[] iArr4 = this.keys;
            int i7 = i3 + 1;
            System.arraycopy(iArr4, i3, iArr4, i7, i6);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, i3, objArr2, i7, i5 - i3);
        }
        this.keys[i3] = i;
        this.values[i3] = obj;
        this.size++;
    }

    @Override
    public final String toString() {
        String sb;
        if (this.needsGc) {
            IntObjectMaps.compact(this);
        }
        if (this.size <= 0) {
            sb = "{}";
        } else {
            // Initial capacity of 28 characters per entry.
            StringBuilder sb2 = new StringBuilder(this.size * 28);
            sb2.append('{');
            int i = this.size;
            for (int i2 = 0; i2 < i; i2++) {
                if (i2 > 0) {
                    sb2.append(", ");
                }
                sb2.append(keyAt(i2));
                sb2.append('=');
                Object valueAt = valueAt(i2);
                // A map that contains itself prints "(this Map)" instead of recursing.
                if (valueAt != this) {
                    sb2.append(valueAt);
                } else {
                    sb2.append("(this Map)");
                }
            }
            sb2.append('}');
            sb = sb2.toString();
        }
        return sb;
    }

    public SparseArrayMap() {
        // The no-argument constructor always throws a NullPointerException, so instances come only
        // from the sized constructor.
        throw null;
    }
}
