/*
 * Sizes the storage of an int hash set: a slot mask, long-packed control bytes ending in a
 * sentinel byte, a key array and a growth threshold.
 */
package unnamed;

import java.util.Arrays;

public final class CompactLongSet extends IntHashSet {
	public int threshold;

	public CompactLongSet(int initialCapacity) {
		long[] emptyGroup = Masks.masks;
		initialize(initialCapacity);
	}

	public final void initialize(int initialCapacity) {
		int capacity;
		if (initialCapacity > 0) {
			long[] emptyGroup = Masks.masks;
			// Smallest all-ones mask covering initialCapacity, at least 7: 10 gives 15, 16 gives
			// 31.
			capacity = Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity));
		} else {
			capacity = 0;
		}
		mask = capacity;
		long[] groups;
		if (capacity == 0) {
			groups = Masks.masks;
		} else {
			int groupCount = capacity + 15 >> 3;
			groups = new long[groupCount];
			Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
		}
		controlBytes = groups;
		// mark the end of the control bytes with a sentinel byte
		long[] bytes = controlBytes;
		int index = capacity >>> 3;
		long group = bytes[index];
		// For capacity 15: long 1, shift 56, so byte 15 becomes 0xFF.
		long sentinel = 255L << ((capacity & 7) << 3);
		bytes[index] = group & ~sentinel | sentinel;
		int currentMask = mask;
		long[] emptyGroup = Masks.masks;
		// Mask 7 gives 6, mask 15 gives 14, each then reduced by the current size.
		threshold = (currentMask == 7 ? 6 : currentMask - currentMask / 8) - size;
		keys = new int[capacity];
	}
}
