/*
 * Holds a hash set in open-addressing form. controlBytes packs one byte per slot, eight to a long,
 * and slots holds the elements at the same indexes. links chains the full slots, starting from
 * headIndex. equals and hashCode scan the control bytes to find full slots, and equals probes the
 * other set's table for each element. toString walks the chain instead.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;

public class SwissHashSet {
	public int freeIndex;
	/**
	 * One entry per slot. toString reads the next slot index from bits 31 to 61 of each entry.
	 */
	public long[] links;
	/**
	 * Bitmask over slot indexes; probe positions are wrapped with & capacityMask.
	 */
	public int capacityMask;
	public int size;
	/**
	 * First slot of the chain. Integer.MAX_VALUE, set by the constructor, means the chain is
	 * empty.
	 */
	public int headIndex;
	public long[] controlBytes = ScatterMapKt.EmptyGroup;
	public Object[] slots = ContainerHelpersKt.EMPTY_OBJECTS;

	public SwissHashSet() {
		links = ContainerHelpersKt.EMPTY_LONGS;
		freeIndex = Integer.MAX_VALUE;
		headIndex = Integer.MAX_VALUE;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof SwissHashSet) {
			SwissHashSet other = (SwissHashSet) obj;
			if (other.size == size) {
				Object[] elements = this.slots;
				long[] control = this.controlBytes;
				// The final control word is not scanned as a group; probes read it only as the
				// word + 1 neighbour.
				int lastGroup = control.length - 2;
				for (int group = 0; group <= lastGroup; group++) {
					// A control byte with its top bit clear marks a full slot, so this keeps one
					// flag bit per full slot.
					long fullSlots = ~control[group] & 0x8080808080808080L;
					nextElement: while (fullSlots != 0L) {
						// The byte position gives the slot: in group 2 with 23 trailing zeros,
						// byte 2 gives slot 18.
						Object element = elements[(group << 3) + (Long.numberOfTrailingZeros(fullSlots) >>> 3)];
						int elementHash;
						if (element != null) {
							elementHash = element.hashCode();
						} else {
							elementHash = 0;
						}
						int mask = other.capacityMask;
						// Mixes the element's hash. The bits above the low 7 pick the starting
						// slot, and the low 7 bits are matched against the control bytes.
						int scrambled = (elementHash ^ elementHash >>> 16) * -862048943;
						int hash = scrambled ^ scrambled >>> 16;
						int probeIndex = hash >>> 7 & mask;
						int probeOffset = 0;
						while (true) {
							int hashLow = hash & 0x7f;
							long[] otherControl = other.controlBytes;
							int word = probeIndex >>> 3;
							int shift = (probeIndex & 7) << 3;
							// Reads eight control bytes starting at probeIndex, across two words.
							// The split shift (1, then ~shift) handles shift 0: a single shift by
							// 64 would be a no-op in Java and bring in the whole next word instead
							// of 0.
							long groupBits = otherControl[word] >>> shift | otherControl[word + 1] << 1 << ~shift;
							long matches = hashLow * 72340172838076673L ^ groupBits;
							// Each candidate is a byte equal to the element's low hash bits. The
							// loop clears the lowest candidate bit each turn and compares the
							// stored element with equals, with null matching null.
							for (long candidates = matches + -72340172838076673L & ~matches & 0x8080808080808080L; candidates != 0L; candidates &= candidates
									+ -1L) {
								int slot = probeIndex + (Long.numberOfTrailingZeros(candidates) >>> 3) & mask;
								Object candidate = other.slots[slot];
								if (candidate == null ? element == null : candidate.equals(element)) {
									if (slot >= 0) {
										// Drops the matched element's flag and moves on to the
										// next element of this set.
										fullSlots &= -1L + fullSlots;
										continue nextElement;
									}
									return false;
								}
							}
							// an empty slot in the probed group means the element is absent
							if ((groupBits & ~groupBits << 6 & 0x8080808080808080L) != 0L) {
								return false;
							}
							// Offsets grow by 8 each round, so from probeIndex 5 with mask 63 the
							// groups start at 13, 29 and then 53.
							probeOffset += 8;
							probeIndex = probeIndex + probeOffset & mask;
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
		// Starts from size and adds the element hashes, so the sum does not depend on slot order
		// and two equal sets with different layouts hash alike.
		int hash = size;
		Object[] elements = this.slots;
		long[] control = this.controlBytes;
		int lastGroup = control.length - 2;
		for (int group = 0; group <= lastGroup; group++) {
			for (long fullSlots = ~control[group] & 0x8080808080808080L; fullSlots != 0L; fullSlots &= -1L + fullSlots) {
				Object element = elements[(group << 3) + (Long.numberOfTrailingZeros(fullSlots) >>> 3)];
				int elementHash;
				if (element == null) {
					elementHash = 0;
				} else {
					// the set itself is skipped to avoid endless recursion
					if (element.equals(this)) {
						continue;
					}
					elementHash = element.hashCode();
				}
				hash += elementHash;
			}
		}
		return hash;
	}

	@Override
	public final String toString() {
		SwissHashSetSelfReferenceFormatter selfReferenceFormatter = new SwissHashSetSelfReferenceFormatter(this);
		StringBuilder sb = new StringBuilder("[");
		Object[] elements = this.slots;
		long[] nodes = this.links;
		int index = this.headIndex;
		int count = 0;
		long nextIndex;
		// Follows the chain until the Integer.MAX_VALUE end marker.
		for (; index != Integer.MAX_VALUE; index = (int) nextIndex) {
			long nextBits = nodes[index] >> 31;
			Object element = elements[index];
			if (count != 0) {
				sb.append((CharSequence) ", ");
			}
			if (count == -1) {
				sb.append((CharSequence) "...");
				break;
			}
			// An element identical to the formatter's a field is written as (this). Others go
			// through String.valueOf, so null prints as null.
			String text = element == selfReferenceFormatter.a ? "(this)" : String.valueOf(element);
			nextIndex = nextBits & 0x7fffffffL;
			sb.append((CharSequence) text);
			count++;
		}
		return sb.append((CharSequence) "]").toString();
	}
}
