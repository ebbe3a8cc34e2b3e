/*
 * Growable bit sequence stored as a chain of 64-bit blocks, where bit i lives in block i/64 at
 * position i%64. Besides setting, clearing and reading bits, it can insert or remove a bit at an
 * index, shifting every later bit up or down by one across block boundaries. It can also count the
 * set bits below an index.
 */
package unnamed;

public final class LongChainBitSet {
   public LongChainBitSet next;
   public long bits = 0L;

   final int bitCountBefore(int bitIndex) {
      int count;
      if(this.next == null) {
         if(bitIndex >= 64) {
            count = Long.bitCount(this.bits);
         } else {
            // For bitIndex 3 the mask is 0b111, so only bits 0 to 2 are counted. An index of 64 or
            // more counts the whole last block.
            long lowMask = (1L << bitIndex) - 1L;
            count = Long.bitCount(this.bits & lowMask);
         }
      } else if(bitIndex < 64) {
         count = Long.bitCount(this.bits & (1L << bitIndex) - 1L);
      } else {
         // Each full block before the target block adds its whole popcount, and the remaining
         // index is counted in the next block.
         count = this.next.bitCountBefore(bitIndex - 64) + Long.bitCount(this.bits);
      }

      return count;
   }

   final void clearBit(int bitIndex) {
      if(bitIndex >= 64) {
         if(this.next != null) {
            this.next.clearBit(bitIndex - 64);
         }
      } else {
         this.bits &= ~(1L << bitIndex);
      }

   }

   final void insertBit(int bitIndex, boolean value) {
      if(bitIndex >= 64) {
         if(this.next == null) {
            this.next = new LongChainBitSet();
         }

         this.next.insertBit(bitIndex - 64, value);
      } else {
         long bit = 1L << bitIndex;
         boolean overflow;
         // Bit 63 is captured before the shift pushes it out of this block.
         if((this.bits & Long.MIN_VALUE) != 0L) {
            overflow = true;
         } else {
            overflow = false;
         }

         long mask = (1L << bitIndex) - 1L;
         long back = this.bits & mask;
         long front = this.bits & ~mask;
         // Bits below the index stay in place and the rest move up one. For example, 0b1011 with
         // index 1 becomes 0b10101 before the new bit is written at position 1.
         this.bits = back | front << 1;
         if(value) {
            this.bits |= bit;
         } else {
            this.bits &= ~bit;
         }

         // the highest bit shifted out moves to the start of the next block
         if(overflow || this.next != null) {
            if(this.next == null) {
               this.next = new LongChainBitSet();
            }

            // An existing next block always gets a bit inserted at 0, even without overflow, so
            // every later bit keeps shifting up. Without overflow that bit is 0.
            this.next.insertBit(0, overflow);
         }
      }

   }

   public final void reset() {
      this.bits = 0L;
      if(this.next != null) {
         this.next.reset();
      }

   }

   public final void setBit(int bitIndex) {
      if(bitIndex >= 64) {
         if(this.next == null) {
            this.next = new LongChainBitSet();
         }

         this.next.setBit(bitIndex - 64);
      } else {
         this.bits |= 1L << bitIndex;
      }

   }

   /**
    * A read past the end of the chain appends empty blocks, so it grows the chain and returns
    * false.
    */
   final boolean getBit(int bitIndex) {
      boolean isSet;
      if(bitIndex >= 64) {
         if(this.next == null) {
            this.next = new LongChainBitSet();
         }

         isSet = this.next.getBit(bitIndex - 64);
      } else {
         isSet = (this.bits & 1L << bitIndex) != 0L;
      }

      return isSet;
   }

   final boolean removeBit(int bitIndex) {
      boolean wasSet;
      if(bitIndex >= 64) {
         if(this.next == null) {
            this.next = new LongChainBitSet();
         }

         wasSet = this.next.removeBit(bitIndex - 64);
      } else {
         long bit = 1L << bitIndex;
         wasSet = (this.bits & bit) != 0L;
         long cleared = this.bits & ~bit;
         this.bits = cleared;
         long mask = bit - 1L;
         // Bits above the index move down one, and bit 63 always ends up 0 here. It is then filled
         // from the next block's bit 0 when there is a next block.
         this.bits = cleared & mask | Long.rotateRight(~mask & cleared, 1);
         // pull the first bit of the next block into the highest position
         if(this.next != null) {
            if((this.next.bits & 1L) != 0L) {
               this.bits |= Long.MIN_VALUE;
            }

            this.next.removeBit(0);
         }
      }

      return wasSet;
   }

   public final String toString() {
      // The last block is printed first, with "xx" between blocks, so the highest bits appear
      // leftmost. Long.toBinaryString drops leading zeros, so printed blocks can differ in width.
      return this.next == null?Long.toBinaryString(this.bits):this.next.toString() + "xx" + Long.toBinaryString(this.bits);
   }
}
