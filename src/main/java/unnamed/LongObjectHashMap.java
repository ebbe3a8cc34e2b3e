/*
 * Open-addressing hash map from primitive long keys to objects: a control byte per slot in
 * controlWords, with keys and values at the same index in keys and values. Lookups hash the key,
 * take the low seven bits as a tag and the higher bits as a start index, then compare eight
 * control bytes at once to find slots whose tag matches before checking the key. Iteration walks
 * the control words and visits each marked slot, so equals, hashCode and toString all see entries
 * in slot order.
 */
package unnamed;

public class LongObjectHashMap {

    /**
     * Probe indexes wrap by and-ing with this value.
     */
    public int mask;

    /**
     * Entry count; equals compares it first and toString uses it to place separators.
     */
    public int size;

    /**
     * Probing reads the word after the one holding the index, so the array needs a word beyond the
     * one holding slot mask; the iteration loops stop before that final word.
     */
    public long[] controlWords = Masks.masks;
    public long[] keys = EmptyLongArrays.EMPTY_GROUPS;

    public Object[] values = ArrayUtils.EMPTY_OBJECTS;

    public final Object get(final long key) {
        // Folds the high half into the low half, then mixes with a multiply and shifts so both
        // halves affect the tag and the index.
        int hash = (int) (key >>> 32 ^ key);
        int mixed = (hash ^ hash >>> 16) * -862048943;
        int spread = mixed ^ mixed >>> 16;
        int mask = this.mask;
        // The start slot comes from the bits above the tag; for example, spread 0x1234 with mask
        // 63 gives tag 0x34 and index (0x1234 >>> 7) & 63 = 36.
        int index = spread >>> 7 & mask;

        int joffset = 0;
        while (true) {
            int tag = spread & 0x7f;
            long[] controlWords = this.controlWords;
            int wordIndex = index >>> 3;
            // Bit offset of the index's byte within its word; for example, index 13 gives
            // wordIndex 1 and shift 40.
            int shift = (index & 7) << 3;
            // Eight control bytes starting at the probe index.
            long group = controlWords[wordIndex] >>> shift | controlWords[wordIndex + 1] << 1 << ~shift;
            long tagged = tag * 72340172838076673L ^ group;
            // Sets the high bit of bytes in group that match tag; a candidate is only a hint, so
            // each one is confirmed against keys.
            long match = -72340172838076673L + tagged & ~tagged & 0x8080808080808080L;
            while (true) {
                int matchIndex;
                if (match != 0L) {
                    // Lowest candidate first: trailing zeros divided by eight give the byte offset
                    // from index, wrapped by mask.
                    matchIndex = (Long.numberOfTrailingZeros(match) >>> 3) + index & mask;
                    if (keys[matchIndex] != key) {
                        // Clears the lowest set bit to try the next candidate.
                        match &= -1L + match;
                        continue;
                    }
                } else {
                    // If no byte in the group passes this test, probing moves on; otherwise the
                    // search ends and the key is reported absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by eight each round, so the offsets from the start are 8,
                        // 24, 48; with mask 63 and start 5, the groups begin at 13, 29 and 53.
                        joffset += 8;
                        index = index + joffset & mask;
                        break;
                    }
                    matchIndex = -1;
                }
                // A stored null value and a missing key both return null; containsKey tells them
                // apart.
                return matchIndex >= 0 ? values[matchIndex] : null;
            }
        }
    }

    /**
     * Applies fn to the value of each visited slot in slot order, null values included; keys are
     * not passed.
     */
    public final void forEachValue(Function2 fn) {
        Object[] values = this.values;
        long[] controlWords = this.controlWords;
        for (int wordIndex = 0, last = controlWords.length - 2; wordIndex <= last; wordIndex++) {
            // The mask keeps one bit per control byte of the inverted word; each remaining bit
            // marks a slot to visit, lowest first.
            long word = ~controlWords[wordIndex] & (-9187201950435737472L);
            for (; word != 0L; word &= word - 1) {
                // Byte offset within the word; for example, wordIndex 2 with offset 3 gives slot
                // 19.
                int offset = (Long.numberOfTrailingZeros(word) >>> 3);
                int index = (wordIndex << 3) + offset;
                fn.apply(values[index]);
            }
        }
    }

    /**
     * Same probe as get, but it reports presence, so a key mapped to null still gives true.
     */
    public final boolean containsKey(long key) {
        int hash = (int) (key ^ key >>> 32);
        int mixed = (hash ^ hash >>> 16) * -862048943;
        int spread = mixed ^ mixed >>> 16;
        int mask = this.mask;
        int index = spread >>> 7 & mask;

        boolean found = false;
        int jt = 0;
        while (true) {
            int tag = spread & 0x7f;
            long[] controlWords = this.controlWords;
            int wordIndex = index >>> 3;
            int shift = (index & 7) << 3;
            long group = controlWords[wordIndex] >>> shift | controlWords[wordIndex + 1] << 1 << ~shift;
            long tagged = tag * 72340172838076673L ^ group;
            long match = -72340172838076673L + tagged & ~tagged & 0x8080808080808080L;
            while (match != 0L) {
                int matchIndex = (Long.numberOfTrailingZeros(match) >>> 3) + index & mask;
                if (keys[matchIndex] != key) {
                    match &= -1L + match;
                    continue;
                }
                if (matchIndex >= 0) {
                    found = true;
                }
                return found;
            }
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return found;
            }
            jt += 8;
            index = index + jt & mask;
        }
    }

    /**
     * Equal when both maps have the same size and each entry here has an equal value under the
     * same key there; slot layout and capacity do not matter.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongObjectHashMap)) {
            return false;
        }
        LongObjectHashMap castOther = (LongObjectHashMap) other;
        if (castOther.size != this.size) {
            return false;
        }

        long it;
        int index;
        Object vcast;
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] controlWords = this.controlWords;

        for (int wordIndex = 0, last = controlWords.length - 2; wordIndex <= last; wordIndex++) {
            long word = ~controlWords[wordIndex] & (-9187201950435737472L);
            for (; word != 0L; word &= word - 1) {
                int offset = (Long.numberOfTrailingZeros(word) >>> 3);
                index = (wordIndex << 3) + offset;
                it = keys[index];
                vcast = values[index];
                // For a null value the other map must hold the key with null, since get alone also
                // returns null for an absent key.
                if (vcast == null ? castOther.get(it) != null || !castOther.containsKey(it) : !vcast.equals(castOther.get(it))) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Sums per-entry hashes, so the result does not depend on slot order; each entry contributes
     * the folded key xor the value's hash, with 0 for null.
     */
    @Override
    public final int hashCode() {
        int res = 0;
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] controlWords = this.controlWords;

        for (int wordIndex = 0, last = controlWords.length - 2; wordIndex <= last; wordIndex++) {
            long word = ~controlWords[wordIndex] & (-9187201950435737472L);
            for (; word != 0L; word &= word - 1) {
                int offset = (Long.numberOfTrailingZeros(word) >>> 3);
                int index = (wordIndex << 3) + offset;
                long it = keys[index];
                Object vcast = values[index];
                res += (int) (it ^ (it >>> 32)) ^ (vcast != null ? vcast.hashCode() : 0);
            }
        }

        return res;
    }

    @Override
    public final String toString() {
        if (this.size == 0) return "{}";

        StringBuilder sb = new StringBuilder("{");
        int i = 0;

        long[] keys = this.keys;
        Object[] values = this.values;
        long[] controlWords = this.controlWords;

        for (int wordIndex = 0, last = controlWords.length - 2; wordIndex <= last; wordIndex++) {
            long word = ~controlWords[wordIndex] & (-9187201950435737472L);
            for (; word != 0L; word &= word - 1) {
                int offset = (Long.numberOfTrailingZeros(word) >>> 3);
                int index = (wordIndex << 3) + offset;
                long it = keys[index];
                Object vcast = values[index];
                sb.append(it);
                sb.append('=');
                // A map holding itself as a value prints (this) instead of recursing.
                sb.append(vcast == this ? "(this)" : vcast);
                i++;
                // Counts printed entries so no separator follows the last one; for example, size 2
                // prints {1=a, 2=b}.
                if (i < this.size) {
                    sb.append(", ");
                }
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
