/*
 * Map from long keys to objects, held in two parallel arrays sorted by key, so lookups and inserts
 * binary-search the first size slots. remove does not shift anything: it stores
 * SentinelHolder.SENTINEL_LOCK in the value slot and sets hasGarbage. Methods that read positions
 * or the count squeeze those slots out first. put compacts only when the arrays are full, and it
 * can reuse a removed slot in place.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray implements Cloneable {
    /**
     * Set by remove and cleared by each compaction; while true, size still counts removed slots.
     */
    public boolean hasGarbage;
    /**
     * Number of leading slots in use, including removed ones until compaction; slots past it are
     * spare capacity.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    /**
     * The capacity is turned into bytes at eight per long, rounded by
     * ArrayUtils.idealByteArraySize and divided back by 8; for i = 10 it asks for 80 bytes.
     */
    public LongSparseArray(int i) {
        if (i == 0) {
            this.keys = ArrayUtils.EMPTY_LONGS;
            this.values = ArrayUtils.EMPTY_OBJECTS;
            return;
        }
        int idealByteArraySize = ArrayUtils.idealByteArraySize(i << 3) / 8;
        this.keys = new long[idealByteArraySize];
        this.values = new Object[idealByteArraySize];
    }

    /**
     * Compacts, then binary-searches the live keys. As put's use shows, a miss returns the
     * complement of the insertion point, which is negative.
     */
    public final int indexOfKey(long j) {
        boolean z = this.hasGarbage;
        if (z) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            // i2 is the write position: each live entry moves down over removed ones, and its old
            // value slot is nulled. Example: values [A, S, B] with S the sentinel and size 3
            // become [A, B, null] with size 2. Stale keys past size remain but are ignored.
            for (int i3 = 0; i3 < i; i3++) {
                Object valueView = objArr[i3];
                if (valueView != SentinelHolder.SENTINEL_LOCK) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = valueView;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.hasGarbage = false;
            this.size = i2;
        }
        return ArrayUtils.binarySearchLong(this.keys, this.size, j);
    }

    /**
     * Linear scan by identity (==), not equals. It runs after compaction so a sentinel never
     * matches, and returns the first index or -1.
     */
    public final int indexOfValue(Object obj) {
        boolean z = this.hasGarbage;
        int i = 0;
        if (z) {
            int i2 = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                Object valueView = objArr[i4];
                if (valueView != SentinelHolder.SENTINEL_LOCK) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = valueView;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.hasGarbage = false;
            this.size = i3;
        }
        int i5 = this.size;
        while (i < i5) {
            if (this.values[i] == obj) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Live entry count after compaction; toString relies on it having set size before iterating.
     */
    public final int size3() {
        boolean z = this.hasGarbage;
        if (z) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object valueView = objArr[i3];
                if (valueView != SentinelHolder.SENTINEL_LOCK) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = valueView;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.hasGarbage = false;
            this.size = i2;
        }
        return this.size;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies size and hasGarbage. Both arrays are then cloned so the copy can
        // change independently, but the stored values are shared.
        Object copy = super.clone();
        copy.getClass();
        LongSparseArray clone = (LongSparseArray) copy;
        clone.keys = (long[]) this.keys.clone();
        clone.values = (Object[]) this.values.clone();
        return clone;
    }

    /**
     * The index is into the compacted, key-sorted order, so keyAt(0) is the smallest live key;
     * outside 0..size-1 it throws IllegalArgumentException.
     */
    public final long keyAt(int i) {
        boolean z = this.hasGarbage;
        if (z) {
            int i2 = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                Object valueView = objArr[i4];
                if (valueView != SentinelHolder.SENTINEL_LOCK) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = valueView;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.hasGarbage = false;
            this.size = i3;
        }
        if (i < 0 || i >= this.size) {
            throw new IllegalArgumentException(StringConcat.concatInt(i, "Expected index to be within 0..size()-1, but was "));
        }
        return this.keys[i];
    }

    /**
     * Same compaction and bounds check as keyAt, returning the value at that sorted position.
     */
    public final Object valueAt(int i) {
        boolean z = this.hasGarbage;
        if (z) {
            int i2 = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                Object valueView = objArr[i4];
                if (valueView != SentinelHolder.SENTINEL_LOCK) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = valueView;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.hasGarbage = false;
            this.size = i3;
        }
        if (i < 0 || i >= this.size) {
            throw new IllegalArgumentException(StringConcat.concatInt(i, "Expected index to be within 0..size()-1, but was "));
        }
        return this.values[i];
    }

    /**
     * Nulls value references so they can be collected and keeps capacity; pending garbage is
     * dropped because no slot stays in use.
     */
    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.hasGarbage = false;
    }

    public final void put(long j, Object obj) {
        // An exact hit overwrites in place, which also revives a slot holding the sentinel.
        int binarySearchLong = ArrayUtils.binarySearchLong(this.keys, this.size, j);
        if (binarySearchLong >= 0) {
            this.values[binarySearchLong] = obj;
            return;
        }
        int i = binarySearchLong ^ -1;
        int i2 = this.size;
        if (i < i2) {
            Object[] objArr = this.values;
            // If the entry at the insertion point was removed, the new key fits there without
            // shifting. Example: keys [1, 3, 5] with 3 removed; put(2, v) gets insertion point 1,
            // finds the sentinel and writes 2 there, leaving [1, 2, 5] sorted.
            if (objArr[i] == SentinelHolder.SENTINEL_LOCK) {
                this.keys[i] = j;
                objArr[i] = obj;
                return;
            }
        }
        // Compaction happens here only when a shift would otherwise need to grow full arrays. The
        // insertion point is then recomputed because live entries have moved.
        if (this.hasGarbage && i2 >= this.keys.length) {
            int i3 = i2;
            long[] jArr = this.keys;
            Object[] objArr2 = this.values;
            int i4 = 0;
            for (int i5 = 0; i5 < i3; i5++) {
                Object valueView = objArr2[i5];
                if (valueView != SentinelHolder.SENTINEL_LOCK) {
                    if (i5 != i4) {
                        jArr[i4] = jArr[i5];
                        objArr2[i4] = valueView;
                        objArr2[i5] = null;
                    }
                    i4++;
                }
            }
            this.hasGarbage = false;
            this.size = i4;
            i = ArrayUtils.binarySearchLong(this.keys, i4, j) ^ -1;
        }
        int i6 = this.size;
        long[] jArr2 = this.keys;
        // Both arrays grow to the same ideal length for one more entry, so they stay parallel.
        if (i6 >= jArr2.length) {
            int i7 = i6 + 1;
            int idealByteArraySize = ArrayUtils.idealByteArraySize(i7 << 3) / 8;
            long[] copyOf = Arrays.copyOf(jArr2, idealByteArraySize);
            copyOf.getClass();
            this.keys = copyOf;
            Object[] copyOf2 = Arrays.copyOf(this.values, idealByteArraySize);
            copyOf2.getClass();
            this.values = copyOf2;
        }
        // Entries from i to size-1 move right by one to open slot i; when i equals size nothing is
        // copied.
        int i8 = this.size - i;
        if (i8 != 0) {
            long[] jArr3 = this.keys;
            int i9 = i + 1;
            jArr3.getClass();
            jArr3.getClass();
            System.arraycopy(jArr3, i, jArr3, i9, i8);
            Object[] objArr3 = this.values;
            int i10 = this.size;
            objArr3.getClass();
            objArr3.getClass();
            System.arraycopy(objArr3, i, objArr3, i9, i10 - i);
        }
        this.keys[i] = j;
        this.values[i] = obj;
        this.size++;
    }

    /**
     * Only marks the slot; size stays until a later compaction. An absent key or an already
     * removed entry leaves hasGarbage as it was.
     */
    public final void remove(long j) {
        int binarySearchLong = ArrayUtils.binarySearchLong(this.keys, this.size, j);
        if (binarySearchLong >= 0) {
            Object[] objArr = this.values;
            Object valueView = objArr[binarySearchLong];
            Object valueView2 = SentinelHolder.SENTINEL_LOCK;
            if (valueView != valueView2) {
                objArr[binarySearchLong] = valueView2;
                this.hasGarbage = true;
            }
        }
    }

    @Override
    public final String toString() {
        // size3 compacts, so the loop sees only live entries and keyAt and valueAt do no further
        // work.
        if (size3() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object valueAt = valueAt(i2);
            // The map itself is printed as a placeholder, since appending it would call toString
            // again without end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Not meant to be called; always throws.
    public LongSparseArray() {
        throw null;
    }
}
