/*
 * Implements value equality, hashing and printing for an open-addressing set of ints whose slots
 * are tracked by control bytes packed eight to a long. Equality walks every full slot of this set
 * and looks each key up in the other set by hashing it and probing the other set's control bytes
 * group by group. Two sets with equal size and the same keys therefore compare equal whatever
 * their table layouts, and hashCode depends only on the keys.
 */
package unnamed;

public class IntHashSet {

    /**
     * One control byte per slot, eight per long; the key for a slot sits in keys at group * 8 +
     * byte index.
     */
    public long[] controlBytes = Masks.masks;
    public int[] keys = ArrayUtils.EMPTY_INTS;
    /**
     * Probe positions are masked with this, so it bounds every slot index used in a lookup.
     */
    public int mask;
    public int size;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntHashSet) {
            IntHashSet other = (IntHashSet) obj;
            if (other.size == this.size) {
                int[] keys = this.keys;
                long[] controlBytes = this.controlBytes;
                // The final long is never scanned as a group of its own; a probe reads it only as
                // the upper half of a window.
                int lastGroup = controlBytes.length - 2;
                for (int group = 0; group <= lastGroup; group++) {
                    // High bit clear in a control byte marks a full slot
                    long fullSlots = ~controlBytes[group] & 0x8080808080808080L;
                    slots: while (fullSlots != 0L) {
                        // The trailing-zero count of the lowest set high bit, divided by 8, is the
                        // byte index: bit 23 in group 3 gives byte 2, so key index 26.
                        int key = keys[(group << 3) + (Long.numberOfTrailingZeros(fullSlots) >>> 3)];
                        int mask = other.mask;
                        int scrambled = (key >>> 16 ^ key) * -862048943;
                        int hash = scrambled ^ scrambled >>> 16;
                        // The upper hash bits choose the start slot, while the low 7 bits are what
                        // gets compared against control bytes.
                        int probe = hash >>> 7 & mask;
                        int step = 0;
                        while (true) {
                            int hashLow = hash & 0x7f;
                            long[] otherControlBytes = other.controlBytes;
                            int index = probe >>> 3;
                            int shift = (probe & 7) << 3;
                            // Reads the eight control bytes starting at slot probe across two
                            // longs. Shifting by 1 and then by ~shift totals 64 - shift (shift 16
                            // gives 1 + 47 = 48) and gives zero when shift is 0, where one shift
                            // by 64 would leave the value unchanged.
                            long probedGroup = otherControlBytes[index] >>> shift | otherControlBytes[index + 1] << 1 << ~shift;
                            long hashMatch = hashLow * 72340172838076673L ^ probedGroup;
                            // Each flagged byte is only a candidate whose control byte may equal
                            // the low hash bits; the key comparison confirms it, and matches &=
                            // matches - 1 drops the lowest candidate.
                            for (long matches = hashMatch + -72340172838076673L & ~hashMatch & 0x8080808080808080L; matches != 0L; matches &= matches
                                    + -1L) {
                                int slot = probe + (Long.numberOfTrailingZeros(matches) >>> 3) & mask;
                                if (other.keys[slot] == key) {
                                    if (slot >= 0) {
                                        fullSlots &= -1L + fullSlots;
                                        continue slots;
                                    }
                                    return false;
                                }
                            }
                            // An empty slot in the probed group ends the search
                            if ((probedGroup & ~probedGroup << 6 & 0x8080808080808080L) != 0L) {
                                return false;
                            }
                            // The step grows by 8 each round, so successive probes move 8, 16, 24
                            // slots further on, wrapping through mask.
                            step += 8;
                            probe = probe + step & mask;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        long[] controlBytes = this.controlBytes;
        int lastGroup = controlBytes.length - 2;
        int hash = 0;
        for (int group = 0; group <= lastGroup; group++) {
            // Summing keys makes the hash independent of slot order, so sets that compare equal
            // hash alike; the sum wraps on int overflow.
            for (long fullSlots = ~controlBytes[group] & 0x8080808080808080L; fullSlots != 0L; fullSlots &= -1L + fullSlots) {
                hash += keys[(group << 3) + (Long.numberOfTrailingZeros(fullSlots) >>> 3)];
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Keys appear in slot order, separated by commas and wrapped in brackets, for example [3,
        // 17].
        StringBuilder sb = new StringBuilder("[");
        int[] keys = this.keys;
        long[] controlBytes = this.controlBytes;
        int lastGroup = controlBytes.length - 2;
        int group = 0;
        int count = 0;
        groups: while (group <= lastGroup) {
            long fullSlots = ~controlBytes[group] & 0x8080808080808080L;
            while (true) {
                if (fullSlots == 0L) {
                    group++;
                    continue groups;
                }
                int key = keys[(group << 3) + (Long.numberOfTrailingZeros(fullSlots) >>> 3)];
                if (count != 0) {
                    sb.append((CharSequence) ", ");
                }
                if (count == -1) {
                    sb.append((CharSequence) "...");
                    break;
                }
                sb.append(key);
                count++;
                fullSlots &= -1L + fullSlots;
            }
            break;
        }
        return sb.append((CharSequence) "]").toString();
    }
}
