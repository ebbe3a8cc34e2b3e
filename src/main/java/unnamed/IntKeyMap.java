/*
 * Maps int keys to object values by open addressing over flat arrays. Keys and values sit in
 * parallel arrays indexed by slot, and a long array packs one control byte per slot, eight per
 * long. get hashes a key into a start slot and a 7-bit tag, then scans groups of control bytes for
 * that tag. The iterators, equals, hashCode and toString all walk the control longs and visit
 * every slot whose control byte has its high bit clear.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

public class IntKeyMap {
    /**
     * Byte k of long i is the control byte for slot i*8+k. get may read the long after the group
     * it starts in, and the scans stop before the last long.
     */
    public long[] control;
    /**
     * During probing, slot indices wrap by a bitwise AND with this value.
     */
    public int mask;
    /**
     * equals compares this count before anything else, and toString uses it to place separators.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    /**
     * Starts from shared constant arrays instead of allocating new ones for each instance.
     */
    public IntKeyMap() {
        control = Masks.masks;
        keys = IntArrayConstants.EMPTY_INT_ARRAY;
        values = ArrayUtils.EMPTY_OBJECTS;
    }

    /**
     * Returns the value for key. It returns null when a group holding a stop byte is reached
     * without a key match, so a stored null and an absent key both give null.
     */
    public final Object get(int key) {
        int arrayIndex = key;
        // Mixes the key: fold the high half into the low half, multiply, then fold again. The low
        // 7 bits become the tag and the rest, masked, the start slot. Key 0 gives tag 0 at slot 0,
        // and key 1 gives tag 79.
        int bitsH = arrayIndex >>> 16 ^ arrayIndex;
        int hashedK = bitsH * -862048943;
        arrayIndex = hashedK ^ hashedK >>> 16;
        int arrayIndex2 = arrayIndex >>> 7;
        int mask = this.mask;
        arrayIndex2 &= mask;
        int hashCodeShort = arrayIndex & 127;
        int nullCount = 0;
        // probe the control bytes one 8-slot group at a time
        while (true) {
            long entries = this.control[arrayIndex2 >>> 3];
            int currShiftIdx = (arrayIndex2 & 7) << 3;
            // Joins two longs so a group can start at any slot. The shift is split into 1 and ~s,
            // which total 64 - s, so at s = 0 the second long adds nothing, whereas a single Java
            // shift by 64 would act as a shift by 0.
            long group = entries >>> currShiftIdx | this.control[(arrayIndex2 >>> 3) + 1] << 1 << ~currShiftIdx;
            // XOR with the tag repeated in every byte turns each byte that equals the tag into
            // zero.
            long match = group ^ (72340172838076673L * hashCodeShort);
            // Flags zero bytes in their high bit. It can also flag a byte next to a real zero,
            // which does no harm because every candidate's key is compared.
            for (long mask2 = ((match + -72340172838076673L) & (~match)) & (-9187201950435737472L);
            mask2 != 0; mask2 &= mask2 - 1) {
                int bit = Long.numberOfTrailingZeros(mask2);
                arrayIndex = ((((bit >>> 3) + arrayIndex2) & mask));

                int[] keys = this.keys;
                if (keys[arrayIndex] == key) {
                    Object[] valueArray = this.values;
                    return valueArray[arrayIndex];
                }
            }
            Object obj2 = null;
            // A byte with its high bit set and bit 1 clear ends the search with null.
            if (!(((group &
                    (~(group << 6))) & (-9187201950435737472L)) == (0))) return obj2;

            // Steps grow by 8 each round, so with mask 31 a probe starting at slot 5 visits 5, 13,
            // 29 and then 21.
            nullCount += 8;
            arrayIndex2 = (arrayIndex2 + nullCount) & mask;
        }
    }

    /**
     * Calls consumer with each occupied slot's key and value in slot order. A control array
     * shorter than two longs gives no calls.
     */
    public final void forEachEntry(kotlin.jvm.functions.Function2 consumer) {
        int[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] controlArray = this.control;
        int length = controlArray.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long entry = controlArray[i];

                // The lowest set bit is cleared each round, so the occupied bytes of this long are
                // visited from low slot to high.
                for (long empties = (~entry) & (-9187201950435737472L); empties != 0; empties &= empties - 1) {
                    int slot = ((i << 3) + (Long.numberOfTrailingZeros(empties) >>> 3));
                    consumer.invoke(keyArray[slot], valueArray[slot]);
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Visits values as forEachEntry does, but block must be a ConvertOutputsFunction: its enabled
     * flag and outputs are passed to collectPaintUnit with each value, and any other Function2
     * throws ClassCastException at the first value.
     */
    public final void forEachValue(Function2 block) {
        Object[] valueArray = this.values;
        long[] controlArray = this.control;
        int length = controlArray.length - 2;
        if (0 > length) return;

        for (int i = 0; true; i++) {
            long entry = controlArray[i];


            for (long empties = (~entry) & (-9187201950435737472L); empties != 0; empties &= empties - 1) {
                Object value = valueArray[((i << 3) + (Long.numberOfTrailingZeros(empties) >>> 3))];
                ConvertOutputsFunction cofF = ((ConvertOutputsFunction) block);
                NodeTreeProcessorImpl.collectPaintUnit(cofF.enabled, cofF.outputs, value);
            }
            if (i == length) return;

        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;

        if (!(other instanceof IntKeyMap)) {
            return false;
        }
        IntKeyMap otherMap = (IntKeyMap) other;
        if (otherMap.size != this.size) return false;

        int[] keyArray = this.keys;
        Object[] valueArray = this.values;
        long[] controlArray = this.control;
        int length = controlArray.length - 2;
        int i = 0;

        if (i <= length) {
            while (true) {
                int slot;
                long entry = controlArray[i];
                long skipped = (~entry) & (-9187201950435737472L);

                slots:
                while (skipped != 0) {
                    long mask = skipped - 1;

                    slot = ((i << 3) + (Long.numberOfTrailingZeros(skipped) >>> 3));

                    Object obj = valueArray[slot];
                    if (obj == null) {
                        // a null value only matches a key that the other map holds with a null value
                        int key = keyArray[slot];

                        // get returns null both for a missing key and for a null value, so the
                        // other map is probed directly for the key, and only a hit moves on to the
                        // next slot.
                        if (otherMap.get(key) == null) {
                            IntKeyMap otherMap2 = otherMap;
                            int arrayIndex = key;
                            int bitsH = arrayIndex >>> 16 ^ arrayIndex;
                            int hashedK = bitsH * -862048943;
                            arrayIndex = hashedK ^ hashedK >>> 16;
                            int arrayIndex2 = arrayIndex >>> 7;
                            int mask2 = otherMap2.mask;
                            arrayIndex2 &= mask2;
                            int hashCodeShort = arrayIndex & 127;
                            int nullCount = 0;
                            probe:
                            while (true) {
                                long entries = otherMap2.control[arrayIndex2 >>> 3];
                                int currShiftIdx = (arrayIndex2 & 7) << 3;
                                long group = entries >>> currShiftIdx | otherMap2.control[(arrayIndex2 >>> 3) + 1] << 1 << ~currShiftIdx;
                                long match = group ^ (72340172838076673L * hashCodeShort);
                                for (long mask3 = ((match + -72340172838076673L) & (~match)) & (-9187201950435737472L);
                                     mask3 != 0; mask3 &= mask3 - 1) {
                                    int bit = Long.numberOfTrailingZeros(mask3);
                                    arrayIndex = ((((bit >>> 3) + arrayIndex2) & mask2));

                                    int[] keys = otherMap2.keys;
                                    if (keys[arrayIndex] == key) {
                                        if (arrayIndex >= 0) {
                                            skipped &= mask;
                                            continue slots;
                                        }
                                        break probe;
                                    }
                                }

                                if (!(((group &
                                        (~(group << 6))) & (-9187201950435737472L)) == (0))) break;

                                nullCount += 8;
                                arrayIndex2 = (arrayIndex2 + nullCount) & mask2;
                            }
                        }
                        return false;
                    } else {
                        // then we compare values
                        int key = keyArray[slot];
                        // If the key is missing from the other map, get returns null here, which
                        // never equals a non-null value.
                        if (!(obj.equals(otherMap.get(key)))) {
                            return false;
                        }
                    }
                    skipped &= mask;
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int[] keyArray = this.keys;
        Object[] valueArray = this.values;

        long[] controlArray = this.control;
        int hash = 0;

        int i = 0;
        int nullableArrayHashCode;
        int length = controlArray.length - 2;
        if (i <= length) {
            while (true) {
                int slot;

                long entry = controlArray[i];
                long skipped = (~entry) & (-9187201950435737472L);

                while (skipped != 0) {
                    long mask = skipped - 1;

                    slot = ((i << 3) + (Long.numberOfTrailingZeros(skipped) >>> 3));

                    int key = keyArray[slot];
                    Object obj = valueArray[slot];
                    if (obj != null) {
                        nullableArrayHashCode = obj.hashCode();
                    } else {
                        nullableArrayHashCode = 0;
                    }
                    hash += nullableArrayHashCode ^ key;
                    skipped &= mask;
                }
                if (i == length) {
                    break;
                }
                i++;

            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        int i;
        if (size != 0) {

            StringBuilder sb = new StringBuilder();
            sb.append('{');
            int[] keyArray = this.keys;
            Object[] valueArray = this.values;
            long[] controlArray = this.control;
            int length = controlArray.length - 2;
            int count = 0;
            int appended = 0;
            if (count <= length) {
                while (true) {
                    long jLocalThis = controlArray[count];
                    long bits = (~jLocalThis) & (-9187201950435737472L);
                    while (bits != 0) {
                        long remaining = bits - 1;
                        i = (count << 3) + (Long.numberOfTrailingZeros(bits) >>> 3);
                        int key = keyArray[i];
                        Object obj = valueArray[i];
                        sb.append(key);
                        sb.append('=');
                        if (obj == this) {
                            obj = "(this)";
                        }
                        sb.append(obj);
                        appended++;
                        if (appended < this.size) {
                            sb.append(", ");
                        }
                        bits &= remaining;
                    }
                    if (count == length) {
                        break;
                    }
                    count++;
                }
            }
            sb.append('}');
            return sb.toString();
        }
        return "{}";

    }
}
