/*
 * Iterates integer entry handles stored in a packed, bit-addressed page. A bit-set cursor yields
 * keys for one group, and each key leads to a chain of entries linked by optional next pointers.
 * Only entries whose small type field selects a bit set in the mask are returned. The next match
 * is found one step ahead and held in next, with 0 marking the end.
 */
package unnamed;

import j$.util.PrimitiveIterator$OfInt;
import j$.util.PrimitiveIterator$OfInt$_CC;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

import libcore.io.Memory;

final class FilteredEntryIterator implements PrimitiveIterator$OfInt {
    private final BitSetIterator cursor;
    public final int mask;
    public final DelayedEventPage tree;
    /**
     * The group's 8-bit type value, checked by checkEventType.
     */
    public final int size;
    /**
     * Cursor index of the key whose chain is being walked, recorded before the cursor advances.
     */
    public int value;
    /**
     * Entry the next nextInt call returns; 0 means the iteration is exhausted, so 0 never counts
     * as an entry.
     */
    public int next;

    public FilteredEntryIterator(DelayedEventPage tree, int n, int mask) {
        this.tree = tree;
        this.mask = mask;
        tree.checkGroupRange(n);
        // The group's type byte sits at bit n*8 + 39; group 2, for example, reads bits 55 to 62.
        int eventType = (int) tree.readBits((n << 3) + 39, 8);
        tree.checkEventType(n, eventType);
        this.size = eventType;
        // With debug flags on, iterating without the owner's lock fails fast.
        if (DebugFlags.debugEnabled && !tree.owner.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }
        tree.checkGroupOffset(n);
        this.cursor = new BitSetIterator(tree, n);
        // Primes the look-ahead so hasNext is correct before the first nextInt.
        this.next = this.seekNext(0);
    }

    /** Returns the first entry from the cursor on whose type bit is set in the mask, or 0 when none is left. */
    public final int seekNext(int n) {
        // A nonzero argument is returned unchanged, so nextInt can pass in a match it already
        // found; only 0 makes this method scan onward from the cursor.
        outer:
        while (n == 0) {
            BitSetIterator cursor = this.cursor;
            int key = cursor.nextValue;
            if (key == 0) {
                n = 0;
                break;
            }
            this.value = cursor.index;
            cursor.advance();
            int mask = this.mask;
            DelayedEventPage tree = this.tree;
            // Mask 2 skips the chain walk and takes the key's group entry directly; a 0 result
            // keeps the loop moving to the next key.
            if (mask == 2) {
                n = tree.findGroupEntry(key);
                continue;
            }
            tree.checkTier(key);
            int headerLayout = tree.headerLayout;
            // The key's header slot starts at bit key*8 plus the low 16 bits of headerLayout, and
            // its first bit picks one of two width-bit heads. A width field of 9 gives width
            // (9-1)>>1 = 4, and a set flag reads 4 bits from slot+1+4.
            int bitOffset = (key << 3) + (char) headerLayout;
            int flagByte = Memory.peekByte(tree.address + (bitOffset >> 3)) & 0xff;
            int width = (headerLayout >>> 16 & 0xfff) - 1 >> 1;
            long child;
            for (n = (int) tree.readBits(bitOffset + 1 + (flagByte >>> (bitOffset & 7) & 1) * width, width); n != 0; n = (int) child) {
                int leafLayout = tree.validLayout;
                long base = tree.address;
                // The type is (validLayout>>>16) bits taken at a byte offset and shift given by
                // validLayout; the entry matches when bit 1<<type is in the mask, and continuing
                // outer with n nonzero ends the loop and returns n.
                if ((1 << ((1 << (leafLayout >>> 16)) - 1 & (Memory.peekByte(n + base + (leafLayout >> 3 & 0x1fff)) & 0xff) >>> (leafLayout & 7))
                        & mask) != 0) {
                    continue outer;
                }
                int childLayout = tree.childLayout;
                int childOffset = (n << 3) + (char) childLayout;
                // A clear presence bit ends the chain; otherwise the next entry is the
                // (childLayout>>>16)-1 bits that follow it.
                if (((Memory.peekByte(base + (childOffset >> 3)) & 0xff) >>> (childOffset & 7) & 1) == 0) {
                    child = 0L;
                } else {
                    childOffset++;
                    child = tree.readBits(childOffset, (childLayout >>> 16) - 1);
                }
            }
            // No match in this chain, so reset n and move on to the next key.
            n = 0;
        }
        return n;
    }

    @Override
    public final void forEachRemaining(Object action) {
        PrimitiveIterator$OfInt$_CC.$default$forEachRemaining(this, action);
    }

    @Override
    public final boolean hasNext() {
        return this.next != 0;
    }

    @Override
    public final Integer next() {
        return PrimitiveIterator$OfInt$_CC.$default$next(this);
    }

    @Override
    public final int nextInt() {
        // Returns the look-ahead, first finding its successor: later entries in the same chain,
        // then later keys via seekNext.
        int n = this.next;
        DelayedEventPage tree = this.tree;
        int childLayout = tree.childLayout;
        int bitOffset = (n << 3) + (char) childLayout;
        long child = ((Memory.peekByte(tree.address + (bitOffset >> 3)) & 0xff) >>> (bitOffset & 7) & 1) == 0
                ? 0L : tree.readBits(bitOffset + 1, (childLayout >>> 16) - 1);
        int mask = this.mask;
        int entry = (int) child;
        // Skips chain entries whose type is outside the mask; entry ends at 0 if the chain runs
        // out.
        while (entry != 0) {
            int leafLayout = tree.validLayout;
            long base = tree.address;
            if ((1 << ((1 << (leafLayout >>> 16)) - 1 & (Memory.peekByte(entry + base + (leafLayout >> 3 & 0x1fff)) & 0xff) >>> (leafLayout & 7))
                    & mask) != 0) {
                break;
            }
            int siblingLayout = tree.childLayout;
            int siblingOffset = (entry << 3) + (char) siblingLayout;
            long sibling;
            if (((Memory.peekByte(base + (siblingOffset >> 3)) & 0xff) >>> (siblingOffset & 7) & 1) == 0) {
                sibling = 0L;
            } else {
                siblingOffset++;
                sibling = tree.readBits(siblingOffset, (siblingLayout >>> 16) - 1);
            }
            entry = (int) sibling;
        }
        this.next = this.seekNext(entry);
        return n;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        PrimitiveIterator$OfInt$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(IntConsumer intConsumer) {
        PrimitiveIterator$OfInt$_CC.$default$forEachRemaining(this, intConsumer);
    }
}
