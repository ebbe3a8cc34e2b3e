/*
 * Lazily yields the offsets of entries in a DelayedEventPage's per-tier linked chains whose kind
 * bit is in mask. The constructor and each nextInt prefetch the following match into nextValue, so
 * hasNext only compares it with 0, while advance opens tiers in order through cursor, reads each
 * tier's chain head and walks the chain. Offsets are byte positions from table.address, read with
 * Memory.peekByte.
 */
package unnamed;

import j$.util.PrimitiveIterator$OfInt;
import j$.util.PrimitiveIterator$OfInt$_CC;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

import libcore.io.Memory;

/**
 * Walks a DelayedEventPage tier by tier and yields entry offsets whose kind value, selected by mask, is
 * set. The value 0 means "none", so an entry at offset 0 can never be yielded.
 */
public final class PackedIntIterator implements PrimitiveIterator$OfInt {
   public final DelayedEventPage table;
   public final int mask;
   /**
    * Last tier index opened: -1 before the first advance, and at least tierCount once every tier
    * is used, after which advance(0) keeps returning 0.
    */
   private int cursor;
   public int nextValue;

   public PackedIntIterator(DelayedEventPage table, int mask) {
      this.table = table;
      this.mask = mask;
      this.cursor = -1;
      this.nextValue = this.advance(0);
   }

   @Override
   public final boolean hasNext() {
      return this.nextValue != 0;
   }

   @Override
   public final int nextInt() {
      int result = this.nextValue;
      DelayedEventPage table = this.table;
      int keySize = table.keyLayout;
      // keyLayout holds the link's bit offset in its low 16 bits and its width, counting a leading
      // present bit, above them; e.g. (17<<16)|12 at entry 40 gives bit 332, that is byte 41 bit
      // 4, followed by 16 link bits.
      int bitPos = (result << 3) + (keySize & 65535);
      long key;
      if (((Memory.peekByte(table.address + (bitPos >> 3)) & 255) >>> (bitPos & 7) & 1) != 0) {
         int bitWidth = (keySize >>> 16) - 1;
         key = table.readBits(bitPos + 1, bitWidth);
      } else {
         key = 0L;
      }

      int candidate = (int)key;
      int mask = this.mask;

      // Skips later entries of the same chain whose kind fails the mask; a 0 link leaves the
      // search of the next tier to advance.
      while (candidate != 0) {
         int valName = table.valueLayout;
         byte value = Memory.peekByte(candidate + table.address + (valName >> 3 & 8191));
         // The kind is read from the byte at valueLayout bits 3..15, shifted right by its low 3
         // bits and masked to the width in its high 16 bits; e.g. width 2, shift 4 and byte 32
         // give kind 2, which matches when mask has bit 2 set, as 4 or 6 does.
         int valMatch = (1 << ((1 << (valName >>> 16)) - 1 & (value & 255) >>> (valName & 7))) & mask;
         if (valMatch != 0) {
            break;
         }

         int nextKeySize = table.keyLayout;
         int nextBitPos = (candidate << 3) + (nextKeySize & 65535);
         int nextKeyBit = ((Memory.peekByte(table.address + (nextBitPos >> 3)) & 255) >>> (nextBitPos & 7)) & 1;
         long newKey;
         if (nextKeyBit == 0) {
            newKey = 0L;
         } else {
            newKey = table.readBits(nextBitPos + 1, (nextKeySize >>> 16) - 1);
         }

         candidate = (int)newKey;
      }

      this.nextValue = this.advance(candidate);
      return result;
   }

   // Moves on through the tiers until an entry whose kind bit is in the mask is found; 0 when exhausted.
   public final int advance(int candidate) {
      // A nonzero candidate comes back unchanged; with 0, tiers from cursor+1 on are searched, and
      // a chain match leaves candidate nonzero, so continue outer leaves the loop and returns it.
      outer:
      while (candidate == 0) {
         int index = this.cursor + 1;
         this.cursor = index;
         DelayedEventPage table = this.table;
         boolean debug = DebugFlags.debugEnabled;
         // Only while DebugFlags.debugEnabled is set does scanning a table whose state is not 2
         // throw IllegalStateException.
         if (debug && table.state != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded");
         }

         if (index >= table.tierCount) {
            candidate = 0;
            break;
         }

         if (debug && table.state != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded");
         }

         table.checkTierIndex(index);
         int slot = table.tierBase + (index << 3);
         int headerBase = table.header;
         int headerBitPos = (slot << 3) + (headerBase & 65535);
         int headerByte = Memory.peekByte(table.address + (headerBitPos >> 3)) & 255;
         // The header field width in bits 16..27 of header, less its selector bit, is split into
         // two equal heads; e.g. width 33 gives 16-bit heads starting 1 or 17 bits after the
         // header bit.
         int bitWidth = ((headerBase >>> 16) & 4095) - 1 >> 1;
         // The header bit selects which of the two packed chain heads is read.
         long head = table.readBits(headerBitPos + 1 + (headerByte >>> (headerBitPos & 7) & 1) * bitWidth, bitWidth);
         candidate = (int)head;
         int mask = this.mask;

         while (candidate != 0) {
            int valBase = table.valueLayout;
            byte valByte = Memory.peekByte(candidate + table.address + (valBase >> 3 & 8191));
            int valBit = (1 << ((1 << (valBase >>> 16)) - 1 & (valByte & 255) >>> (valBase & 7))) & mask;
            if (valBit != 0) {
               continue outer;
            }

            int keyBase = table.keyLayout;
            int keyBit = (candidate << 3) + (keyBase & 65535);
            byte keyByte = Memory.peekByte(table.address + (keyBit >> 3));
            long keyVal;
            if (((keyByte & 255) >>> (keyBit & 7) & 1) == 0) {
               keyVal = 0L;
            } else {
               keyVal = table.readBits(keyBit + 1, (keyBase >>> 16) - 1);
            }

            candidate = (int)keyVal;
         }

         candidate = 0;
      }

      return candidate;
   }

   /**
    * The boxed next and the bulk forEachRemaining overloads use the PrimitiveIterator.OfInt
    * defaults, which go through hasNext and nextInt.
    */
   @Override
   public final void forEachRemaining(Object o) {
      PrimitiveIterator$OfInt$_CC.$default$forEachRemaining(this, o);
   }

   @Override
   public final Integer next_2() {
      return PrimitiveIterator$OfInt$_CC.$default$next(this);
   }

   @Override
   public final void forEachRemaining(Consumer consumer) {
      PrimitiveIterator$OfInt$_CC.$default$forEachRemaining(this, consumer);
   }

   @Override
   public final void forEachRemaining(IntConsumer consumer) {
      PrimitiveIterator$OfInt$_CC.$default$forEachRemaining(this, consumer);
   }

   @Override
   public final Object next() {
      return PrimitiveIterator$OfInt$_CC.$default$next_2(this);
   }
}
