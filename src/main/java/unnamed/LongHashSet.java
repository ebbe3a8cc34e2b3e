/*
 * Stores long elements in an open-addressing table laid out like androidx.collection's scatter
 * maps: each long in controlBytes packs eight one-byte slot tags, and slots holds the keys at
 * matching indices. equals, hashCode and toString walk the control words group by group, take a
 * byte whose high bit is clear as an occupied slot, and read its key at group times 8 plus the
 * byte's position. equals also probes the other set's table for each key, so both sets must follow
 * this same layout.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

public final class LongHashSet {

    /**
     * equals compares this count before probing, so sets of different sizes are unequal without
     * any key lookup.
     */
    public int size;
    public int deleted;

    public long[] controlBytes = ScatterMapKt.EmptyGroup;
    public long[] slots = EmptyLongArrays.EMPTY_GROUPS;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LongHashSet)) {
            return false;
        }

        LongHashSet eo = (LongHashSet) obj;
        if (eo.size != size) {
            return false;
        }

        long[] c = controlBytes;
        long[] k = slots;

        // Every control word except the last is scanned as a group.
        for (int g = 0; g <= c.length - 2; g++) {
        // Slots of group g whose control byte has the high bit clear hold elements.
        long usedSlots = (~c[g]) & 0x8080808080808080L;

        outer:
        while (usedSlots != 0) {
            // Each set bit sits at bit 7 of some byte b, and the key is at slot g*8 + b; for
            // example, bit 23 shifted right by 3 gives byte 2, so slot g*8+2.
            long key = k[(g << 3) + (Long.numberOfTrailingZeros(usedSlots) >>> 3)];
            // The key is folded to an int the way Long.hashCode does it, then scrambled by a
            // multiply and a shift-xor, and the low 7 bits of h1 are the tag that control bytes
            // store.
            int hash = (int) (key ^ (key >>> 32));
            int h1 = hash * -862048943;
            h1 ^= h1 << 16;
            // The bits above the low 7 choose the start slot; the slot count is the probe mask.
            int mask = eo.slots.length;
            int probe = (h1 >>> 7) & mask;
            int step = 0;
            long group;
            do {
                int shift = (probe & 7) << 3;
                // Eight control bytes from probe onward; "<< 1 << ~shift" gives 0 when shift is 0.
                group = eo.controlBytes[probe >>> 3] >>> shift | eo.controlBytes[(probe >>> 3) + 1] << 1 << ~shift;
                // XOR with the tag repeated in every byte zeroes exactly the bytes equal to the
                // tag, and the zero-byte test below can also flag a few extra bytes, which the key
                // comparison then rejects.
                long match = (h1 & 0x7f) * 0x0101010101010101L ^ group;
                for (long matchBytes = (match - 0x0101010101010101L) & ~match & 0x8080808080808080L;
                        matchBytes != 0; matchBytes &= matchBytes - 1) {
                    // The candidate slot is probe plus the matched byte, wrapped by the mask, and
                    // a key hit clears the lowest used bit and resumes the outer loop with the
                    // next key of group g.
                    if (eo.slots[(probe + (Long.numberOfTrailingZeros(matchBytes) >>> 3)) & mask] == key) {
                        usedSlots &= usedSlots - 1;
                        continue outer;
                    }
                }
                // The stride grows by 8 each round, so the probe starts visited are p, p+8, p+24,
                // p+48 and so on.
                step += 8;
                probe = (probe + step) & mask;
            } while ((group & (~group << 6) & 0x8080808080808080L) == 0);
            return false;
        }
        }

        // Sizes match and every key of this set was found in the other set.
        return true;
    }

    @Override
    public int hashCode() {
        long[] c = controlBytes;
        long[] k = slots;

        int h = 0;

        for (int g = 0; g <= c.length - 2; g++) {
        for (long usedSlots = (~c[g]) & 0x8080808080808080L; usedSlots != 0;
                usedSlots &= usedSlots - 1) {
            long vc = k[(g << 3) + (Long.numberOfTrailingZeros(usedSlots) >>> 3)];
            // Each key's folded hash is summed, so slot order does not change the result, sets
            // equal under equals get equal values, and the sum wraps on overflow.
            h += (int) (vc ^ (vc >>> 32));
        }
        }

        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");

        long[] c = controlBytes;
        long[] k = slots;

        int count = 0;

        for (int g = 0; g <= c.length - 2; g++) {
        for (long usedSlots = (~c[g]) & 0x8080808080808080L; usedSlots != 0;
                usedSlots &= usedSlots - 1) {
            long vc = k[(g << 3) + (Long.numberOfTrailingZeros(usedSlots) >>> 3)];

            // A separator goes before every element after the first, and the order follows the
            // slot order, giving output such as [3, 7].
            if (count != 0) {
                sb.append(", ");
            }

            if (count == -1) {
                sb.append("...");
                break;
            }

            sb.append(vc);
            count++;
        }
        }

        return sb.append("]").toString();
    }
}
