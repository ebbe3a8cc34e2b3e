/*
 * Maps int keys to objects with open addressing over the keys, values and control arrays inherited
 * from IntKeyMap, keeping one control byte per slot packed eight to a long. A full slot's byte is
 * the low seven bits of the key's hash; 0x80 marks empty, 0xFE deleted and 0xFF the end slot, and
 * lookups test eight bytes at once with word arithmetic. find both looks keys up and claims slots
 * for new ones, compacting or growing the table when growthLeft runs out; put and putAll build on
 * it.
 */
package unnamed;

import java.util.Arrays;

public final class FlatHashMap extends IntKeyMap {

    /**
     * Empty slots that may still be filled before find must compact or grow the table; reusing a
     * deleted slot does not lower it.
     */
    public int growthLeft;

    public FlatHashMap() {
        // Always fails with a NullPointerException.
        throw null;
    }

    public FlatHashMap(int capacity) {
        if(capacity < 0) throw new IllegalArgumentException("Capacity must be a positive value.");
        // Adds one seventh so the entries fit under the seven-eighths limit: 14 gives 14 + 13 / 7
        // = 15 and mask 15; 7 alone would give mask 7, whose limit is 6, so it becomes 8. Zero
        // stays 0 because (0 - 1) / 7 truncates to 0.
        if (capacity == 7) capacity = 8;
        else capacity += (capacity - 1) / 7;
        allocate(capacity);
    }

    private void allocate(int capacity) {
        final int mask;
        // mask is 2^n - 1, at least 7: slots below mask hold entries and slot mask holds the 0xFF
        // end byte, so keys and values need mask elements; capacity 20 gives -1 >>> 27 = 31.
        mask = capacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(capacity)) : 0;
        this.mask = mask;
        if (mask == 0) {
            this.control = Masks.masks;
        } else {
            // Covers the mask + 1 slot bytes plus one word that copies the first slots, so an
            // eight-byte read at any slot can fetch the next word; mask 15 gives 3 words.
            int len = mask + 15 >> 3;
            this.control = new long[len];
            Arrays.fill(control, 0, len, 0x8080808080808080L);
        }
        // sentinel byte after the last slot
        control[mask >>> 3] = control[mask >>> 3] & ~(255L << ((mask & 7) << 3))
                | (255L << ((mask & 7) << 3));
        // Allows mask - mask / 8 entries (15 - 1 = 14), or 6 for mask 7, less the entries already
        // in size; resize depends on this, as it keeps size while reinserting.
        this.growthLeft = (mask == 7 ? 6 : mask - mask / 8) - size;
        this.keys = new int[mask];
        this.values = new Object[mask];
    }

    /**
     * Returns the slot holding the key, or the bitwise complement of the slot reserved for it.
     */
    public int find(int k) {
        // The key's halves are folded, multiplied by a constant and folded again; hash >>> 7 picks
        // the start slot and the low seven bits become the control byte.
        int spread = (k >>> 16 ^ k) * -862048943;
        int hash = spread ^ spread >>> 16;
        int h1 = hash >>> 7;
        int m = mask;
        int index = h1 & m;
        int firstDeletedIndex = -1;
        int step = 0;
        long h2 = hash & 0x7f;
        long h2Pattern = 0x0101010101010101L * h2;
        while (true) {
            int groupShift = (index & 7) << 3;
            // Reads eight bytes from index on, across word boundaries: shifting by 1 then by
            // ~groupShift shifts by 64 - groupShift and gives zero when groupShift is 0, where one
            // shift by 64 would do nothing.
            long group = control[index >>> 3] >>> groupShift | control[(index >>> 3) + 1] << 1 << ~groupShift;
            long matches = group ^ h2Pattern;
            // Subtracting 1 from each byte and masking flags the zero bytes left by the XOR with
            // h2Pattern; a borrow can flag an extra byte and seven hash bits can be shared, so
            // each key is compared.
            for (long maskFull = matches - 0x0101010101010101L & ~matches & 0x8080808080808080L;
                 maskFull != 0L; maskFull &= maskFull - 1L) {
                int j = index + (Long.numberOfTrailingZeros(maskFull) >>> 3) & m;
                if (keys[j] == k) return j;
            }
            // Free means bit 7 set and bit 0 clear, true for 0x80 and 0xFE only; the shift by 6
            // below tests bit 1 instead, leaving just 0x80.
            long inverted = ~group;
            // empty or deleted slots of the group
            long available = group & inverted << 7 & 0x8080808080808080L;
            if (available != 0L) {
                if (firstDeletedIndex == -1)
                    firstDeletedIndex = (Long.numberOfTrailingZeros(available) >>> 3) + index & m;
                // an empty slot ends the probe sequence
                if ((group & inverted << 6 & 0x8080808080808080L) != 0L) {
                    // The key is absent: find claims a slot, adds one to size and returns its
                    // complement, so the caller must write the key and value there.
                    int growth = growthLeft;
                    long[] ctrl = control;
                    int shift = (firstDeletedIndex & 7) << 3;
                    boolean wasDeleted = (ctrl[firstDeletedIndex >> 3] >> shift & 0xFFL) == 254L;
                    if (growth == 0 && !wasDeleted) {
                        int cap = mask;
                        // Compacts in place when mask is at least 15 and size * 32 <= mask * 25,
                        // so deleted slots make up the lost room; mask 15 with 12 entries gives
                        // 384 > 375 and grows instead.
                        if (cap > 8 && (long) size << 5 <= cap * 25L) {
                            if (size == 0) {
                                Arrays.fill(ctrl, 0, ctrl.length, 0x8080808080808080L);
                                int sentinelWord = mask >>> 3;
                                long sentinel = 255L << ((mask & 7) << 3);
                                control[sentinelWord] = control[sentinelWord] & ~sentinel | sentinel;
                                growthLeft = (mask != 7 ? mask - mask / 8 : 6) - size;
                            } else {
                                // rehash in place to get rid of deleted slots
                                int[] kt = keys;
                                Object[] vt = values;
                                int groups = cap + 7 >> 3;
                                // full slots become deleted, all others become empty
                                for (int g = 0; g < groups; g++) {
                                    long high = ctrl[g] & 0x8080808080808080L;
                                    // Per byte, a set high bit gives 0x7F + 1 = 0x80 and a clear
                                    // one 0xFF masked to 0xFE, with no carry between bytes.
                                    ctrl[g] = ~high + (high >>> 7) & 0xfefefefefefefefeL;
                                }
                                int last = ctrl.length - 1;
                                int beforeLast = ctrl.length - 2;
                                // The conversion also changed the end byte, the top byte of the
                                // second-last word, and the copy in the last word, so both are
                                // restored.
                                ctrl[beforeLast] = ctrl[beforeLast] & 0x00ffffffffffffffL | 0xff00000000000000L;
                                ctrl[last] = ctrl[0];
                                int remaining = size;
                                int current = 0;
                                nextStart:
                                while (current != cap) {
                                    int curShift = (current & 7) << 3;
                                    long curCtrl = ctrl[current >> 3] >> curShift & 0xFFL;
                                    if (curCtrl != 0x80L && curCtrl == 0xFEL) {
                                        remaining--;
                                        int key = kt[current];
                                        int keySpread = (key ^ key >>> 16) * -862048943;
                                        int keyHash = keySpread ^ keySpread >>> 16;
                                        long keyH2 = keyHash & 0x7f;
                                        int start = keyHash >>> 7 & cap;
                                        int probe = start;
                                        int probeStep = 0;
                                        while (true) {
                                            int probeShift = (probe & 7) << 3;
                                            long probeGroup = ctrl[probe >>> 3] >>> probeShift | ctrl[(probe >>> 3) + 1] << 1 << ~probeShift;
                                            long free = probeGroup & ~probeGroup << 7 & 0x8080808080808080L;
                                            if (free != 0L) {
                                                int target = probe + (Long.numberOfTrailingZeros(free) >>> 3) & cap;
                                                // Slots are compared by probe group, distance from
                                                // start divided by 8; a free slot in the current
                                                // slot's own group would be found no sooner, so the
                                                // entry stays.
                                                if ((target - start & cap) >> 3 == (current - start & cap) >> 3) {
                                                    // already in the right group, just mark it full
                                                    int curWord = current >>> 3;
                                                    ctrl[curWord] = ctrl[curWord] & ~(255L << curShift) | keyH2 << curShift;
                                                    ctrl[last] = ctrl[0];
                                                    if (remaining != 0) {
                                                        current++;
                                                        break;
                                                    }
                                                    break nextStart;
                                                }
                                                int targetShift = (target & 7) << 3;
                                                int targetWord = target >>> 3;
                                                if ((ctrl[target >> 3] >> targetShift & 0xFFL) == 0x80L) {
                                                    // move into the empty target slot
                                                    ctrl[targetWord] = ctrl[targetWord] & ~(255L << targetShift) | keyH2 << targetShift;
                                                    int curWord = current >>> 3;
                                                    ctrl[curWord] = ctrl[curWord] & ~(255L << curShift) | 128L << curShift;
                                                    kt[target] = kt[current];
                                                    kt[current] = 0;
                                                    vt[target] = vt[current];
                                                    vt[current] = null;
                                                } else {
                                                    // swap with the target and process this slot again
                                                    ctrl[targetWord] = ctrl[targetWord] & ~(255L << targetShift) | keyH2 << targetShift;
                                                    int tmpKey = kt[target];
                                                    kt[target] = kt[current];
                                                    kt[current] = tmpKey;
                                                    Object tmpValue = vt[target];
                                                    vt[target] = vt[current];
                                                    vt[current] = tmpValue;
                                                    // The target held an unplaced entry, now moved into
                                                    // this slot; current-- cancels the current++ below
                                                    // so the slot is handled again.
                                                    current--;
                                                }
                                                ctrl[last] = ctrl[0];
                                                if (remaining != 0) {
                                                    current++;
                                                    break;
                                                }
                                                break nextStart;
                                            }
                                            probeStep += 8;
                                            probe = probe + probeStep & cap;
                                        }
                                    } else {
                                        current++;
                                    }
                                }
                                growthLeft = (mask != 7 ? mask - mask / 8 : 6) - size;
                            }
                        } else {
                            // Doubles the table, mask 15 asking for 31; a mask of 0 asks for 6,
                            // which allocate raises to mask 7.
                            resize(cap != 0 ? (cap << 1) + 1 : 6);
                        }
                        // Rebuilding invalidates the slot found earlier, so the new layout is
                        // probed again; no key is compared since the key is known to be absent.
                        long[] newCtrl = control;
                        int newCap = mask;
                        int probe = h1 & newCap;
                        int probeStep = 0;
                        while (true) {
                            int probeShift = (probe & 7) << 3;
                            long probeGroup = newCtrl[probe >>> 3] >>> probeShift | newCtrl[(probe >>> 3) + 1] << 1 << ~probeShift;
                            long free = probeGroup & ~probeGroup << 7 & 0x8080808080808080L;
                            if (free != 0L) {
                                int slot = probe + (Long.numberOfTrailingZeros(free) >>> 3) & newCap;
                                int slotShift = (slot & 7) << 3;
                                int used = (newCtrl[slot >> 3] >> slotShift & 0xFFL) == 254L ? 0 : 1;
                                int slotWord = slot >>> 3;
                                // Writing both indexes keeps the copy in step: for slot 2 with
                                // mask 15, (2 - 7 & 15) + 7 = 18 lies in word 2, the copy of word
                                // 0; slots from 7 on map to their own word.
                                newCtrl[(slot - 7 & newCap) + 7 >> 3] = newCtrl[slotWord] =
                                        newCtrl[slotWord] & ~(255L << slotShift) | h2 << slotShift;
                                size++;
                                growthLeft -= used;
                                return ~slot;
                            }
                            probeStep += 8;
                            probe = probe + probeStep & newCap;
                        }
                    }
                    int word = firstDeletedIndex >>> 3;
                    ctrl[(firstDeletedIndex - 7 & m) + 7 >> 3] = ctrl[word] =
                            ctrl[word] & ~(255L << shift) | h2 << shift;
                    size++;
                    growthLeft = growth - (wasDeleted ? 0 : 1);
                    return ~firstDeletedIndex;
                }
            }
            step += 8;
            // Steps grow by 8, so the offsets from the start are 8, 24, 48 and so on, wrapping
            // through mask.
            index = index + step & m;
        }
    }

    public Object put(int k, Object v) {
        // A negative result means find already marked the slot and counted the key in size, so
        // only the arrays are left to fill.
        int i = find(k);
        if (i < 0) {
            i = ~i;
        }
        Object s = values[i];
        keys[i] = k;
        values[i] = v;
        return s;
    }

    public Object remove(int key) {
        int spread = (key >>> 16 ^ key) * -862048943;
        int hash = spread ^ spread >>> 16;
        int m = mask;
        int index = hash >>> 7 & m;
        int step = 0;
        while (true) {
            long h2Pattern = (hash & 0x7f) * 0x0101010101010101L;
            int shift = (index & 7) << 3;
            long group = control[index >>> 3] >>> shift | control[(index >>> 3) + 1] << 1 << ~shift;
            long matches = h2Pattern ^ group;
            long maskFull = matches - 0x0101010101010101L & ~matches & 0x8080808080808080L;
            int j = -1;
            for (; maskFull != 0L; maskFull &= maskFull - 1L) {
                int candidate = index + (Long.numberOfTrailingZeros(maskFull) >>> 3) & m;
                if (keys[candidate] == key) {
                    j = candidate;
                    break;
                }
            }
            if (j == -1) {
                // keep probing until a group with an empty slot is reached
                if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                    step += 8;
                    index = index + step & m;
                    continue;
                }
                return null;
            }
            --size;
            int word = j >>> 3;
            int jShift = (j & 7) << 3;
            int prevIndex = j - 8 & m;
            int prevWord = prevIndex >>> 3;
            int prevShift = (prevIndex & 7) << 3;
            // after starts at the removed slot and before ends just ahead of it; their empty bytes
            // bound the run of full or deleted slots around it.
            long after = control[word] >>> jShift | control[word + 1] << 1 << ~jShift;
            long empty = after & ~after << 6 & 0x8080808080808080L;
            long before = control[prevWord] >>> prevShift | control[prevWord + 1] << 1 << ~prevShift;
            long prevEmpty = before & ~before << 6 & 0x8080808080808080L;
            // E.g. an empty at offset 2 of after (23 trailing zeros) and at offset 5 of before (16
            // leading zeros) give 39 >>> 3 = 4, below 8: every eight-slot window over the slot
            // holds an empty, so no probe can have passed it and it may become empty.
            int numClearedBits = Long.numberOfTrailingZeros(empty) + Long.numberOfLeadingZeros(prevEmpty);
            // the slot turns empty when the full run around it is shorter than a group, else deleted
            int newCtrlByte = (empty != 0L ? 1 : 0) & (prevEmpty != 0L ? 1 : 0) & (numClearedBits >>> 3 < 8 ? 1 : 0);
            control[(j - 7 & m) + 7 >> 3] = control[word] =
                    control[word] & ~(255L << jShift) | (1 != newCtrlByte ? 254L : 128L) << jShift;
            // Only an emptied slot gives growth back; a deleted one counts against growthLeft
            // until find compacts or grows the table.
            growthLeft += newCtrlByte;
            Object oldVal = values[j];
            values[j] = null;
            return oldVal;
        }
    }

    public void putAll(IntKeyMap map) {
        int count = this.size;
        // Sized for this map's own entries: 10 gives 10 + 9 / 7 = 11, rounded to mask 15.
        int capacity = count == 7 ? 8 : count + (count - 1) / 7;
        int newCapacity = capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
        // shrink to fit the current entries first
        if (newCapacity < mask)
            resize(newCapacity);
        final int[] mapKeys = map.keys;
        final Object[] mapValues = map.values;
        long[] mapControl = map.control;
        // Skips the last word, the copy of the first; a byte with its high bit clear is full, and
        // word * 8 + byte offset gives the slot.
        for (int i = 0, len = mapControl.length - 2; i <= len; ++i) {
            long mask = ~mapControl[i] & 0x8080808080808080L;
            while (mask != 0) {
                int j = (i << 3) + (Long.numberOfTrailingZeros(mask) >>> 3);
                int mapKey = mapKeys[j];
                Object mapValue = mapValues[j];
                // A new key gets a slot claimed by find; an existing key keeps its slot and takes
                // the other map's value.
                j = find(mapKey);
                if (j < 0) {
                    j = ~j;
                }
                keys[j] = mapKey;
                values[j] = mapValue;
                mask &= mask - 1;
            }
        }
    }

    public void resize(int newCapacity) {
        // allocate replaces the arrays while size stays as it was, so growthLeft already accounts
        // for the entries copied below.
        long[] oldCtrl = control;
        int[] oldKeys = keys;
        Object[] oldVals = values;
        allocate(newCapacity);
        long[] ctrl_t = control;
        int[] kt = keys;
        Object[] vt = values;
        int m = mask;
        for (int i = 0, len = oldCtrl.length - 2; i <= len; ++i) {
            long mask = ~oldCtrl[i] & 0x8080808080808080L;
            while (mask != 0) {
                int j = (i << 3) + (Long.numberOfTrailingZeros(mask) >>> 3);
                int key = oldKeys[j];
                int spread = (key ^ key >>> 16) * -862048943;
                int hash = spread ^ spread >>> 16;
                // Keys are distinct, so the first free slot on the usual path (offsets 0, 8, 24
                // ...) takes each entry without a key compare; the copy word is updated as in
                // find.
                for (int p = hash >>> 7 & m, n = 0; true; p = (p + n) & m) {
                    int shift_t = (p & 7) << 3;
                    long group = ctrl_t[p >>> 3] >>> shift_t | ctrl_t[(p >>> 3) + 1] << 1 << ~shift_t;
                    long maskFull = group & ~group << 7 & 0x8080808080808080L;
                    if (maskFull != 0) {
                        int idx = p + (Long.numberOfTrailingZeros(maskFull) >>> 3) & m;
                        int high = idx >>> 3;
                        int slotShift = (idx & 7) << 3;
                        long rhs_t = (long) (hash & 0x7F) << slotShift;
                        ctrl_t[(idx - 7 & m) + 7 >> 3] = ctrl_t[high] = ctrl_t[high] & ~(0xFFL << slotShift) | rhs_t;
                        kt[idx] = key;
                        vt[idx] = oldVals[j];
                        mask &= mask - 1;
                        break;
                    }
                    n += 8;
                }
            }
        }
    }

}
