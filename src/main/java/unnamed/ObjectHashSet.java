/*
 * Implements an open-addressing hash table in the SwissTable style. One control byte per slot is
 * packed eight to a long: 0x80 marks an empty slot, 0xFE a tombstone, 0xFF the sentinel after the
 * last slot, and 0 to 127 the low seven hash bits of a full slot. findOrInsert and remove probe
 * eight control bytes at a time, compare tags with word-wide bit tricks, and confirm matches with
 * equals against the parallel keys array. When the insert budget runs out, findOrInsert either
 * clears tombstones in place or doubles the capacity through resize, then places the key.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectHashSet extends SwissTableMap {
    /**
     * Inserts into empty slots still allowed before the table must compact or grow. It equals the
     * seven-eighths load budget minus live entries and tombstones, since reusing a tombstone does
     * not consume it.
     */
    private int growthLeft;

    public ObjectHashSet(int expectedSize) {
        long[] emptyGroups = Masks.masks;
        resize(expectedSize);
    }

    private final void resize(int newSize) {
        int valuesSize = 0;
        int capacity;
        if (newSize > 0) {
            long[] emptyGroups = Masks.masks;
            // Rounds up to a mask of the form 2^k - 1 with a minimum of 7; for example, newSize 10
            // gives nlz 28 and a mask of 15.
            capacity = Math.max(7, -1 >>> Integer.numberOfLeadingZeros(newSize));
        } else {
            capacity = 0;
        }
        // The mask doubles as the slot count; the slot index equal to the mask holds the sentinel.
        this.mask = capacity;
        long[] groups;
        if (capacity == 0) {
            groups = Masks.masks;
        } else {
            // For capacity 15 this gives 30 >> 3 = 3 words, or 24 control bytes: 15 slots, one
            // sentinel, and eight cloned bytes so a group read near the end can wrap.
            int groupCount = capacity + 15 >> 3;
            groups = new long[groupCount];
            // The constant has 0x80 in every byte, marking every slot empty.
            Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
            int lsi = capacity >>> 3;
            long l = groups[lsi];
            long flag = 255L << ((capacity & 7) << 3);
            // Sets the byte at index capacity to 0xFF. It is never free and never matches a tag,
            // so it bounds probing.
            groups[lsi] = l & ~flag | flag;
        }
        this.controlBytes = groups;
        int i3 = this.mask;
        long[] sharedEmpty = Masks.masks;
        // Budget is seven-eighths of the capacity, with capacity 7 special-cased to 6; for
        // capacity 15 that is 15 - 1 = 14. Subtracting size keeps the count right when called
        // during growth.
        this.growthLeft = (i3 == 7 ? 6 : i3 - i3 / 8) - this.size;
        Object[] newKeys;
        if (capacity == 0) {
            newKeys = ArrayUtils.EMPTY_OBJECTS;
        } else {
            newKeys = new Object[capacity];
            valuesSize = capacity;
        }
        this.keys = newKeys;
        this.values = valuesSize == 0 ? ArrayUtils.EMPTY_OBJECTS : new Object[valuesSize];
    }

    // Returns the slot of an equal key, or the bitwise complement of a newly claimed slot.
    public final int findOrInsert(Object obj) {
        int growth = 0;
        // Spreads the hash code. The low seven bits become the tag stored in the control byte, and
        // the bits above them pick the home slot.
        int hc = obj != null ? obj.hashCode() : 0;
        int hc2 = (hc ^ hc >>> 16) * -862048943;
        int hash = hc2 ^ hc2 >>> 16;
        int extractMask = this.mask;
        int g = (hash >>> 7) & extractMask;
        long t = hash & 0x7f;
        int s = 0;
        int firstVacant = -1;
        while (true) {
            // Multiplying by 0x0101010101010101 copies the 7-bit tag into every byte, so one XOR
            // compares it with eight control bytes.
            long per = 72340172838076673L * t;
            long[] controlBytes = this.controlBytes;
            int i3 = g >>> 3;
            long l = controlBytes[i3];
            int shift = (g & 7) << 3;
            // Reads eight control bytes starting at slot g across two words. The split shift of
            // one plus ~shift yields zero when shift is 0, where a single 64-bit shift would be a
            // no-op in Java.
            long group = l >>> shift | controlBytes[i3 + 1] << 1 << ~shift;
            long c = group ^ per;
            // Flags the bytes where the XOR is zero, meaning the tag matches. False positives are
            // possible, which is why equals confirms each candidate.
            for (long candidate = c + -72340172838076673L & ~c & 0x8080808080808080L; candidate != 0L; candidate &= candidate + -1L) {
                int index = g + (Long.numberOfTrailingZeros(candidate) >>> 3) & extractMask;
                Object obj2 = this.keys[index];
                if (obj2 == null ? obj == null : obj2.equals(obj)) {
                    return index;
                }
            }
            long notGroup = ~group;
            // A byte is free (empty or tombstone) when bit 7 is set and bit 0 is clear; this
            // excludes the 0xFF sentinel and full slots.
            long emptyGroup = group & notGroup << 7 & 0x8080808080808080L;
            if (emptyGroup != 0L) {
                if (firstVacant == -1) {
                    // Remembers the first free slot in probe order, so an insert reuses the
                    // earliest tombstone seen on the way.
                    firstVacant = g + (Long.numberOfTrailingZeros(emptyGroup) >>> 3) & extractMask;
                }
                // A truly empty byte (bit 1 also clear) ends every probe chain, so the key is
                // absent and the insert proceeds.
                if ((group & notGroup << 6 & 0x8080808080808080L) != 0L) {
                    int left = this.growthLeft;
                    long[] ctrl = this.controlBytes;
                    long vacantWord = ctrl[firstVacant >> 3];
                    int vacantShift = (firstVacant & 7) << 3;
                    int wasTombstone;
                    if ((vacantWord >> vacantShift & 0xffL) == 254L) {
                        wasTombstone = 1;
                    } else {
                        wasTombstone = 0;
                    }
                    // With no budget left, an empty slot cannot be taken, so room must be made
                    // first. Reusing a tombstone skips this, because it adds no new occupied slot.
                    if (left == 0) {
                        if (wasTombstone == 0) {
                            int hc3 = obj != null ? obj.hashCode() : 0;
                            int hc4 = (hc3 ^ hc3 >>> 16) * -862048943;
                            int hc5 = hc4 >>> 16;
                            int capacity = this.mask;
                            int currentSize;
                            // Compacts when live entries are at most 25/32 of capacity. For
                            // capacity 15, size 11 gives 352 <= 375 and compacts, while size 12
                            // gives 384 > 375 and grows. Capacity 7 always grows.
                            if (capacity > 8 && (long) (currentSize = this.size) << 5 <= capacity * 25L) {
                                // Few live entries: clear tombstones in place instead of growing.
                                long[] ctrl2 = this.controlBytes;
                                // An empty table only needs its control bytes reset, with no
                                // entries to move.
                                if (currentSize == 0) {
                                    int length = ctrl2.length;
                                    Arrays.fill(ctrl2, 0, length, -9187201950435737472L);
                                    long[] ctrl3 = this.controlBytes;
                                    int mask2 = this.mask;
                                    int lsi = mask2 >>> 3;
                                    long sentinelWord = ctrl3[lsi];
                                    long flag = 255L << ((mask2 & 7) << 3);
                                    ctrl3[lsi] = sentinelWord & ~flag | flag;
                                    int mask3 = this.mask;
                                    long[] emptyGroups = Masks.masks;
                                    this.growthLeft = (mask3 != 7 ? mask3 - mask3 / 8 : 6) - this.size;
                                } else {
                                    Object[] keys = this.keys;
                                    Object[] values = this.values;
                                    int groupLimit = capacity + 7;
                                    // Rewrites each byte in place: full slots become 0xFE and
                                    // every special byte becomes 0x80. After this, 0xFE means an
                                    // entry that still needs rehashing.
                                    for (int w = 0; w < groupLimit >> 3; w++) {
                                        long special = ctrl2[w] & 0x8080808080808080L;
                                        ctrl2[w] = ~special + (special >>> 7) & 0xfefefefefefefefeL;
                                    }
                                    int length = ctrl2.length;
                                    int last = length - 1;
                                    int beforeLast = length - 2;
                                    // Restores the sentinel, which the rewrite turned into 0x80,
                                    // and refreshes the cloned word from word 0.
                                    ctrl2[beforeLast] = ctrl2[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                                    ctrl2[last] = ctrl2[0];
                                    int toMove = this.size;
                                    int slot = 0;
                                    rehash: while (slot != capacity) {
                                        long slotWord = ctrl2[slot >> 3];
                                        int slotShift = (slot & 7) << 3;
                                        long slotControl = slotWord >> slotShift & 0xffL;
                                        // Only entries marked 0xFE, which have not yet been
                                        // rehashed, are processed.
                                        if (slotControl != 128L && slotControl == 254L) {
                                            toMove--;
                                            Object moved = keys[slot];
                                            int mh = moved != null ? moved.hashCode() : 0;
                                            int mh2 = (mh ^ mh >>> 16) * -862048943;
                                            int mh3 = mh2 ^ mh2 >>> 16;
                                            int tag = mh3 & 0x7f;
                                            int home = mh3 >>> 7 & capacity;
                                            int probe = home;
                                            int step = 0;
                                            while (true) {
                                                int pi = probe >>> 3;
                                                int ps = (probe & 7) << 3;
                                                long pg = ctrl2[pi] >>> ps | ctrl2[pi + 1] << 1 << ~ps;
                                                long free = pg & ~pg << 7 & 0x8080808080808080L;
                                                if (free != 0L) {
                                                    long tagBits = tag;
                                                    int target = probe + (Long.numberOfTrailingZeros(free) >>> 3) & capacity;
                                                    // If the first free slot falls in the same probe
                                                    // group as the current slot relative to home, the
                                                    // entry stays put and only its tag is written back.
                                                    if ((target - home & capacity) >> 3 == (slot - home & capacity) >> 3) {
                                                        int si = slot >>> 3;
                                                        ctrl2[si] = ctrl2[si] & ~(255L << slotShift) | tagBits << slotShift;
                                                        ctrl2[last] = ctrl2[0];
                                                        if (toMove == 0) {
                                                            break rehash;
                                                        }
                                                    } else {
                                                        int ti = target >>> 3;
                                                        long targetWord = ctrl2[target >> 3];
                                                        int ts = (target & 7) << 3;
                                                        long targetBits = tagBits << ts;
                                                        long targetClear = ~(255L << ts);
                                                        // Target is empty, so the entry moves there and its
                                                        // old slot becomes empty.
                                                        if ((targetWord >> ts & 0xffL) == 128L) {
                                                            int si = slot >>> 3;
                                                            ctrl2[ti] = ctrl2[ti] & targetClear | targetBits;
                                                            ctrl2[si] = ctrl2[si] & ~(255L << slotShift) | 128L << slotShift;
                                                            keys[target] = keys[slot];
                                                            keys[slot] = null;
                                                            values[target] = values[slot];
                                                            values[slot] = null;
                                                        } else {
                                                            // Target is another unprocessed entry, so the two
                                                            // swap. slot-- makes the slot++ below revisit this
                                                            // slot for the entry swapped in.
                                                            ctrl2[ti] = ctrl2[ti] & targetClear | targetBits;
                                                            Object swapKey = keys[target];
                                                            keys[target] = keys[slot];
                                                            keys[slot] = swapKey;
                                                            Object swapValue = values[target];
                                                            values[target] = values[slot];
                                                            values[slot] = swapValue;
                                                            slot--;
                                                        }
                                                        ctrl2[last] = ctrl2[0];
                                                        // toMove counts remaining entries, so the scan can
                                                        // stop before reaching the end of the table.
                                                        if (toMove == 0) {
                                                            break rehash;
                                                        }
                                                    }
                                                    slot++;
                                                    break;
                                                }
                                                step += 8;
                                                probe = probe + step & capacity;
                                            }
                                        } else {
                                            slot++;
                                        }
                                    }
                                    int mask2 = this.mask;
                                    long[] emptyGroups = Masks.masks;
                                    this.growthLeft = (mask2 != 7 ? mask2 - mask2 / 8 : 6) - this.size;
                                }
                            } else {
                                long[] emptyGroups = Masks.masks;
                                // Capacity 15 requests 31, and resize keeps 31 as the mask; an
                                // unallocated table requests 6, which becomes 7.
                                int newSize = capacity != 0 ? (capacity << 1) + 1 : 6;
                                long[] oldControl = this.controlBytes;
                                Object[] keys = this.keys;
                                Object[] values = this.values;
                                resize(newSize);
                                long[] newControl = this.controlBytes;
                                Object[] keys2 = this.keys;
                                Object[] values2 = this.values;
                                int capacityMask = this.mask;
                                int lastGroup = oldControl.length - 2;
                                // Walks every old word except the last cloned one, and reinserts
                                // each full slot (high bit clear) at the first free slot of its
                                // probe sequence in the new table.
                                for (int loadIndex = 0; loadIndex <= lastGroup; loadIndex++) {
                                    long full = ~oldControl[loadIndex] & 0x8080808080808080L;
                                    while (full != 0L) {
                                        int oldIndex = (loadIndex << 3) + (Long.numberOfTrailingZeros(full) >>> 3);
                                        Object obj3 = keys[oldIndex];
                                        int hc6 = obj3 != null ? obj3.hashCode() : 0;
                                        int hc7 = (hc6 ^ hc6 >>> 16) * -862048943;
                                        int hc8 = hc7 ^ hc7 >>> 16;
                                        int newGroup = hc8 >>> 7 & capacityMask;
                                        int n = 0;
                                        while (true) {
                                            int i7 = newGroup >>> 3;
                                            int shift3 = (newGroup & 7) << 3;
                                            long probed = newControl[i7] >>> shift3 | newControl[i7 + 1] << 1 << ~shift3;
                                            long free = probed & ~probed << 7 & 0x8080808080808080L;
                                            if (free != 0L) {
                                                int index3 = newGroup + (Long.numberOfTrailingZeros(free) >>> 3) & capacityMask;
                                                int i8 = index3 >>> 3;
                                                long k2 = newControl[i8];
                                                int skip = (index3 & 7) << 3;
                                                // Writes the word at the slot and at its cloned
                                                // position past the sentinel; for slots 7 and above,
                                                // both targets are the same word.
                                                newControl[(index3 - 7 & capacityMask) + 7 >> 3] = newControl[i8] = k2 & ~(255L << skip)
                                                        | (long) (hc8 & 0x7f) << skip;
                                                keys2[index3] = obj3;
                                                values2[index3] = values[oldIndex];
                                                full &= full + -1L;
                                                break;
                                            }
                                            n += 8;
                                            newGroup = newGroup + n & capacityMask;
                                        }
                                    }
                                }
                            }
                            // Re-probes for the new key in the rebuilt table. The slot consumes
                            // budget only if it was empty rather than a tombstone.
                            int hash2 = hc4 ^ hc5;
                            long[] ctrl4 = this.controlBytes;
                            int gmask = this.mask;
                            int dg = hash2 >>> 7 & gmask;
                            int s2 = 0;
                            while (true) {
                                int i9 = dg >>> 3;
                                int shift4 = (dg & 7) << 3;
                                long probed = ctrl4[i9] >>> shift4 | ctrl4[i9 + 1] << 1 << ~shift4;
                                long free = probed & ~probed << 7 & 0x8080808080808080L;
                                if (free != 0L) {
                                    int end = dg + (Long.numberOfTrailingZeros(free) >>> 3) & gmask;
                                    long endWord = ctrl4[end >> 3];
                                    int hshift = (end & 7) << 3;
                                    int consumed = (endWord >> hshift & 0xffL) != 254L ? 1 : 0;
                                    int n2 = hash2 & 0x7f;
                                    int i10 = end >>> 3;
                                    ctrl4[(end - 7 & gmask) + 7 >> 3] = ctrl4[i10] = ctrl4[i10] & ~(255L << hshift) | (long) n2 << hshift;
                                    this.size++;
                                    this.growthLeft -= consumed;
                                    // The complement is negative, which tells the caller that a
                                    // new slot was claimed rather than an existing one found.
                                    return ~end;
                                }
                                s2 += 8;
                                dg = dg + s2 & gmask;
                            }
                        }
                        // Tombstone reuse with an exhausted budget: growth stays 0, so growthLeft
                        // stays 0.
                        wasTombstone = 1;
                    } else {
                        growth = left;
                    }
                    int vacantMask = this.mask;
                    int vacantIndex = firstVacant >>> 3;
                    // Stores the tag (the low byte of per) and mirrors the change into the cloned
                    // word.
                    ctrl[(firstVacant - 7 & vacantMask) + 7 >> 3] = ctrl[vacantIndex] = ctrl[vacantIndex] & ~(255L << vacantShift)
                            | (per & 0x7fL) << vacantShift;
                    this.size++;
                    // Subtracts one only when an empty slot was used; reusing a tombstone leaves
                    // the budget unchanged.
                    this.growthLeft = growth - (wasTombstone ^ 1);
                    return ~firstVacant;
                }
            }
            s += 8;
            // Steps grow by eight each round (8, 16, 24, and so on), giving triangular probing
            // over groups modulo the mask.
            g = g + s & extractMask;
            growth = 0;
        }
    }

    /**
     * Probes like findOrInsert. It returns the removed value, or null when the key is absent,
     * which is found once a group without a match holds a truly empty byte.
     */
    public final Object remove(Object obj) {
        int hc = obj != null ? obj.hashCode() : 0;
        int extractMask = this.mask;
        int hc2 = (hc ^ hc >>> 16) * -862048943;
        int hash = hc2 ^ hc2 >>> 16;
        int g2 = hash >>> 7 & extractMask;
        int s = 0;
        while (true) {
            int t = hash & 0x7f;
            long[] controlBytes = this.controlBytes;
            int i = g2 >>> 3;
            long l = controlBytes[i];
            int shift = (g2 & 7) << 3;
            long group = l >>> shift | controlBytes[i + 1] << 1 << ~shift;
            long c = t * 72340172838076673L ^ group;
            long candidate = -72340172838076673L + c & ~c & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidate != 0L) {
                    index = g2 + (Long.numberOfTrailingZeros(candidate) >>> 3) & extractMask;
                    Object obj2 = this.keys[index];
                    if (obj2 == null ? obj != null : !obj2.equals(obj)) {
                        candidate &= -1L + candidate;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        s += 8;
                        g2 = g2 + s & extractMask;
                        break;
                    }
                    index = -1;
                }
                Object obj3 = null;
                if (index >= 0) {
                    this.size--;
                    long[] controlBytes2 = this.controlBytes;
                    int extractMask2 = this.mask;
                    int i3 = index >>> 3;
                    long l3 = controlBytes2[i3];
                    int slotShift = (index & 7) << 3;
                    long loadHi = controlBytes2[i3 + 1] << 1;
                    int index2 = index - 8 & extractMask2;
                    int i4 = index2 >>> 3;
                    long l7 = controlBytes2[i4];
                    int beforeShift = (index2 & 7) << 3;
                    long loadHi2 = controlBytes2[i4 + 1] << 1;
                    long after = l3 >>> slotShift | loadHi << ~slotShift;
                    long thiz = after & ~after << 6 & 0x8080808080808080L;
                    long before = l7 >>> beforeShift | loadHi2 << ~beforeShift;
                    long thos = before & ~before << 6 & 0x8080808080808080L;
                    // Counts the non-empty bytes after and before the slot. If fewer than eight
                    // separate the nearest empties on both sides, no eight-byte probe window could
                    // have seen this slot full with no empty byte, so no probe chain relies on it.
                    int gap = Long.numberOfTrailingZeros(thiz) + Long.numberOfLeadingZeros(thos);
                    long cleared = controlBytes2[i3] & ~(255L << slotShift);
                    // The slot may become empty again only if no probe sequence can run across it.
                    int canBeEmpty = (thiz != 0L ? 1 : 0) & (thos != 0L ? 1 : 0) & (gap >>> 3 < 8 ? 1 : 0);
                    controlBytes2[(index - 7 & extractMask2) + 7 >> 3] = controlBytes2[i3] = cleared
                            | (1 != canBeEmpty ? 254L : 128L) << slotShift;
                    // The budget is returned only when the slot goes back to empty; a tombstone
                    // keeps occupying it.
                    this.growthLeft += canBeEmpty;
                    this.keys[index] = null;
                    Object[] objArr = this.values;
                    obj3 = objArr[index];
                    objArr[index] = null;
                }
                return obj3;
            }
        }
    }
}
