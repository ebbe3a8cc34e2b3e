/*
 * Looks up keys and walks entries in a table made of parallel key and value arrays indexed by
 * slot, with one control byte per slot. A lookup hashes the key, starts at a slot chosen by the
 * upper hash bits, and checks candidate slots whose control byte equals the lower seven hash bits,
 * confirming each candidate with equals. equals, containsValue, hashCode and toString instead walk
 * every occupied slot. These methods only read the fields, and toString relies on size equalling
 * the number of occupied slots.
 */
package unnamed;

import java.util.Map;

/** Open-addressing hash map that probes its slots in groups of eight control bytes. */
public class SwissTableMap {
    /**
     * Byte n of word w describes slot 8w+n; a byte whose top bit is clear marks an occupied slot.
     */
    public long[] controlBytes;
    public Object[] keys;
    public int mask;
    public Map entries;
    public int size;
    public Object[] values;

    public SwissTableMap() {
        Object[] empty = ArrayUtils.EMPTY_OBJECTS;
        this.controlBytes = Masks.masks;
        this.keys = empty;
        this.values = empty;
    }

    public final Object getValue(Object obj) {
        int step = 0;
        int hash;
        if (obj != null) {
            hash = obj.hashCode();
        } else {
            hash = 0;
        }
        int mask = this.mask;
        // The hash is spread by xor-shift, multiply and xor-shift. The bits above the low seven
        // pick the starting slot, and the low seven form the tag.
        int mixed = (hash ^ (hash >>> 16)) * -862048943;
        int spread = mixed ^ (mixed >>> 16);
        int probe = (spread >>> 7) & mask;
        while (true) {
            int tag = spread & 127;
            long[] control = this.controlBytes;
            int word = probe >>> 3;
            int shift = (probe & 7) << 3;
            // Reads the eight bytes starting at slot probe even when they straddle two words: for
            // probe 13, word is 1 and shift is 40, giving bytes 5 to 7 of control[1] and then
            // bytes 0 to 4 of control[2]. Shifting by 1 and then by ~shift, which Java reduces to
            // 63 minus shift, avoids a shift by 64 when shift is 0, which Java would treat as no
            // shift at all.
            long group = (control[word] >>> shift) | ((control[word + 1] << 1) << (~shift));
            // Multiplying by the constant copies the tag into every byte, so after the xor a byte
            // is zero where its control byte equals the tag. The next line flags zero bytes and
            // can also flag a neighbouring byte by mistake; such false candidates fail the key
            // comparison.
            long diff = (((long) tag) * 72340172838076673L) ^ group;
            long matches = (-72340172838076673L + diff) & (~diff) & -9187201950435737472L;
            while (true) {
                int index;
                if (matches != 0) {
                    index = ((Long.numberOfTrailingZeros(matches) >>> 3) + probe) & mask;
                    Object key = this.keys[index];
                    // A null key matches only a null argument. On a mismatch, the lowest candidate
                    // bit is cleared to try the next candidate.
                    if (key == null ? obj != null : !key.equals(obj)) {
                        matches &= matches - 1;
                        continue;
                    }
                } else {
                    // An empty slot in the group ends the probe sequence.
                    if ((group & ((~group) << 6) & -9187201950435737472L) == 0) {
                        // The probe moves by 8, then 16, then 24 slots, so it visits offsets 8,
                        // 24, 48 and so on from the start.
                        step += 8;
                        probe = (probe + step) & mask;
                        break;
                    }
                    index = -1;
                }
                // A null result means either that the key is absent or that it maps to null;
                // hasKey tells these apart.
                return index >= 0 ? this.values[index] : null;
            }
        }
    }

    public final boolean containsKey(Object obj) {
        // Unlike hasKey, this method hashes the key directly, so a null argument throws
        // NullPointerException, and a stored null key is never reported as a match.
        int hash = obj.hashCode();
        int mixed = (hash ^ (hash >>> 16)) * -862048943;
        int spread = mixed ^ (mixed >>> 16);
        int mask = this.mask;
        int probe = (spread >>> 7) & mask;
        int step = 0;
        while (true) {
            int tag = spread & 127;
            long[] control = this.controlBytes;
            int word = probe >>> 3;
            int shift = (probe & 7) << 3;
            long group = (control[word] >>> shift) | ((control[word + 1] << 1) << (~shift));
            long diff = (((long) tag) * 72340172838076673L) ^ group;
            long matches = (-72340172838076673L + diff) & (~diff) & -9187201950435737472L;
            while (matches != 0) {
                int index = ((Long.numberOfTrailingZeros(matches) >>> 3) + probe) & mask;
                Object key = this.keys[index];
                if (key == null || !key.equals(obj)) {
                    matches &= matches - 1;
                    continue;
                }
                return index >= 0;
            }
            // A control byte with its top bit set and bit 1 clear ends the probe: the key cannot
            // lie further along the sequence.
            if ((group & ((~group) << 6) & -9187201950435737472L) != 0) {
                return false;
            }
            step += 8;
            probe = (probe + step) & mask;
        }
    }

    public final boolean hasKey(Object obj) {
        int hash;
        if (obj != null) {
            hash = obj.hashCode();
        } else {
            hash = 0;
        }
        int mask = this.mask;
        int mixed = (hash ^ (hash >>> 16)) * -862048943;
        int spread = mixed ^ (mixed >>> 16);
        int probe = (spread >>> 7) & mask;
        int step = 0;
        while (true) {
            int tag = spread & 127;
            long[] control = this.controlBytes;
            int word = probe >>> 3;
            int shift = (probe & 7) << 3;
            long group = (control[word] >>> shift) | ((control[word + 1] << 1) << (~shift));
            long diff = (((long) tag) * 72340172838076673L) ^ group;
            long matches = (-72340172838076673L + diff) & (~diff) & -9187201950435737472L;
            while (matches != 0) {
                int index = ((Long.numberOfTrailingZeros(matches) >>> 3) + probe) & mask;
                Object key = this.keys[index];
                if (key == null ? obj != null : !key.equals(obj)) {
                    matches &= matches - 1;
                    continue;
                }
                return index >= 0;
            }
            if ((group & ((~group) << 6) & -9187201950435737472L) != 0) {
                return false;
            }
            step += 8;
            probe = (probe + step) & mask;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SwissTableMap) {
            SwissTableMap swissTableMap = (SwissTableMap) obj;
            // With equal sizes, each occupied entry here must have its key in the other map,
            // checked with hasKey, and an equal value there, checked with getValue.
            if (swissTableMap.size == this.size) {
                Object[] keys = this.keys;
                Object[] values = this.values;
                long[] control = this.controlBytes;
                // Scanning stops before the last word of controlBytes, so that word never yields
                // entries here or in the other whole-map walks.
                int length = control.length - 2;
                for (int i = 0; i <= length; i++) {
                    // Inverting the word and keeping each byte's top bit leaves one set bit per
                    // occupied slot. The slot index is eight times the word index plus the bit
                    // position divided by eight.
                    long full = (~control[i]) & -9187201950435737472L;
                    while (full != 0) {
                        int index = (i << 3) + (Long.numberOfTrailingZeros(full) >>> 3);
                        Object key = keys[index];
                        Object value = values[index];
                        if (!swissTableMap.hasKey(key)) {
                            return false;
                        }
                        if (value == null ? swissTableMap.getValue(key) != null : !value.equals(swissTableMap.getValue(key))) {
                            return false;
                        }
                        full &= full + -1;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public final boolean containsValue(Object obj) {
        Object[] values = this.values;
        long[] control = this.controlBytes;
        int length = control.length - 2;
        for (int i = 0; i <= length; i++) {
            long full = (~control[i]) & -9187201950435737472L;
            while (full != 0) {
                Object value = values[(i << 3) + (Long.numberOfTrailingZeros(full) >>> 3)];
                if (obj == null ? value == null : obj.equals(value)) {
                    return true;
                }
                full &= full - 1;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.controlBytes;
        int length = control.length - 2;
        int result = 0;
        for (int i = 0; i <= length; i++) {
            long full = (~control[i]) & -9187201950435737472L;
            while (full != 0) {
                int index = (i << 3) + (Long.numberOfTrailingZeros(full) >>> 3);
                Object key = keys[index];
                Object value = values[index];
                // Each entry adds the xor of its key and value hashes, with null counting as 0, so
                // the total does not depend on slot order.
                result += (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
                full &= full - 1;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.controlBytes;
        int length = control.length - 2;
        int count = 0;
        for (int i = 0; i <= length; i++) {
            long full = (~control[i]) & -9187201950435737472L;
            while (full != 0) {
                int index = (i << 3) + (Long.numberOfTrailingZeros(full) >>> 3);
                Object key = keys[index];
                Object value = values[index];
                // A key or value that is this map prints as "(this)", which keeps toString from
                // recursing into itself.
                if (key == this) {
                    key = "(this)";
                }
                sb.append(key);
                sb.append('=');
                if (value == this) {
                    value = "(this)";
                }
                sb.append(value);
                count++;
                // A separator follows every entry except the size-th, so size must match the
                // number of occupied slots.
                if (count < this.size) {
                    sb.append(", ");
                }
                full &= full - 1;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
