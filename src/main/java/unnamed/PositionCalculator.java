/*
 * Computes an offset for a region of length size that puts a position at the region's midpoint, or
 * snaps to a bound when the position lies close enough to a set minimum or maximum bound.
 * setBounds stores the bounds and precomputes minOffset and maxOffset. getOffsetFor then uses them
 * as limits, so setBounds should run after size, insets, flags and reversed are set and before
 * getOffsetFor.
 */
package unnamed;

public final class PositionCalculator {
   /**
    * Bit 1 enables snapping at minBound and bit 2 at maxBound, and reversed swaps the two bits'
    * roles; the default of 3 enables both.
    */
   public int flags;
   public int size;
   public int leadingInset;
   public int trailingInset;
   public boolean reversed;
   /**
    * Integer.MIN_VALUE means no minimum bound, and maxBound uses Integer.MAX_VALUE the same way.
    */
   public int minBound;
   /**
    * Only setBounds writes minOffset and maxOffset, and it leaves minOffset unchanged when
    * minBound is unset.
    */
   public int minOffset;
   public int maxBound;
   public int maxOffset;

   public PositionCalculator() {
      this.flags = 3;
      this.minBound = Integer.MIN_VALUE;
      this.maxBound = Integer.MAX_VALUE;
   }

   // Anchor point at 50% of the region, measured from the leading or trailing edge.
   final int getHalfExtent() {
      boolean isReversed = this.reversed;
      int regionSize = this.size;
      // Example: size 101 gives 50 here, so the method returns 50, or 51 when reversed.
      int anchorPointOffset = (int)((float)(50.0F * (float)this.size / 100.0F));
      int leadingHalfExtent = isReversed ? regionSize - anchorPointOffset : anchorPointOffset;
      return leadingHalfExtent;
   }

   public final int getOffsetFor(int currentOffset) {
      int regionSize = this.size;
      int anchorPointOffset = this.getHalfExtent();
      int currentMinBound = this.minBound;
      int currentMaxBound = this.maxBound;
      boolean isMinBoundClipped = currentMinBound == Integer.MIN_VALUE;
      if(!isMinBoundClipped) {
         int leadingAnchorInset = this.leadingInset;
         boolean minSideEnabled;
         if(!this.reversed) {
            minSideEnabled = (this.flags & 1) != 0;
         } else {
            minSideEnabled = (this.flags & 2) != 0;
         }

         if(minSideEnabled) {
            // Example: with size 100, leadingInset 10, minBound 0 and offset 30, 30 is within 40,
            // so the result is -10, capped at maxOffset only when maxBound is also set.
            int minBoundToOffsetDistance = currentOffset - currentMinBound;
            int maxAllowedDistance = anchorPointOffset - leadingAnchorInset;
            if(minBoundToOffsetDistance <= maxAllowedDistance) {
               int leadingOffsetFromMinBound = currentMinBound - leadingAnchorInset;
               if(currentMaxBound == Integer.MAX_VALUE) {
                  return leadingOffsetFromMinBound;
               }

               int maxOffsetLimit = this.maxOffset;
               if(leadingOffsetFromMinBound > maxOffsetLimit) {
                  leadingOffsetFromMinBound = this.maxOffset;
               }

               return leadingOffsetFromMinBound;
            }
         }
      }

      // With no maximum bound, or when no bound snaps, the offset is centred: for example, offset
      // 200 with size 100 gives 150.
      if(currentMaxBound == Integer.MAX_VALUE) {
         return currentOffset - anchorPointOffset;
      } else {
         int trailingAnchorInset = this.trailingInset;
         boolean maxSideEnabled;
         if(!this.reversed) {
            maxSideEnabled = (this.flags & 2) != 0;
         } else {
            maxSideEnabled = (this.flags & 1) != 0;
         }

         if(maxSideEnabled) {
            int maxBoundToOffsetDistance = currentMaxBound - currentOffset;
            int maxAllowedDistance = regionSize - anchorPointOffset - trailingAnchorInset;
            if(maxBoundToOffsetDistance <= maxAllowedDistance) {
               // This places maxBound trailingInset short of the region's far end, and the result
               // is raised to minOffset only when a minimum bound also exists.
               int trailingOffsetFromMaxBound = currentMaxBound - (regionSize - trailingAnchorInset);
               if(isMinBoundClipped) {
                  return trailingOffsetFromMaxBound;
               }

               int minOffsetLimit = this.minOffset;
               if(trailingOffsetFromMaxBound < minOffsetLimit) {
                  trailingOffsetFromMaxBound = this.minOffset;
               }

               return trailingOffsetFromMaxBound;
            }
         }

         return currentOffset - anchorPointOffset;
      }
   }

   public final void setBounds(int minBound, int maxBound, int anchorOffsetA, int anchorOffsetB) {
      this.minBound = minBound;
      this.maxBound = maxBound;
      int availableSize = this.size - this.leadingInset - this.trailingInset;
      boolean minBoundUnclamped = minBound == Integer.MIN_VALUE;
      int halfRegionSize = this.getHalfExtent();
      if(!minBoundUnclamped) {
         boolean minSideEnabled;
         if(!this.reversed) {
            minSideEnabled = (this.flags & 1) != 0;
         } else {
            minSideEnabled = (this.flags & 2) != 0;
         }

         if(minSideEnabled) {
            // With snapping enabled, each limit equals the value getOffsetFor snaps to; otherwise
            // it is the given anchor offset minus the half extent.
            this.minOffset = minBound - this.leadingInset;
         } else {
            this.minOffset = anchorOffsetA - halfRegionSize;
         }
      }

      if(maxBound != Integer.MAX_VALUE) {
         boolean maxBoundUnclamped;
         if(!this.reversed) {
            maxBoundUnclamped = (this.flags & 2) != 0;
         } else {
            maxBoundUnclamped = (this.flags & 1) != 0;
         }

         if(maxBoundUnclamped) {
            // This equals maxBound - size + trailingInset, the same value getOffsetFor snaps to at
            // the maximum.
            this.maxOffset = maxBound - this.leadingInset - availableSize;
         } else {
            this.maxOffset = anchorOffsetB - halfRegionSize;
         }

         // When both bounds are set, these branches keep minOffset no greater than maxOffset,
         // raising maxOffset or lowering minOffset depending on reversed and the flag bits.
         if(!minBoundUnclamped) {
            if(!this.reversed) {
               if((this.flags & 1) != 0) {
                  this.maxOffset = Math.max(this.minOffset, this.maxOffset);
               } else if((this.flags & 2) != 0) {
                  this.maxOffset = Math.max(this.maxOffset, anchorOffsetA - halfRegionSize);
                  this.minOffset = Math.min(this.minOffset, this.maxOffset);
               }
            } else if((this.flags & 1) != 0) {
               this.minOffset = Math.min(this.minOffset, this.maxOffset);
            } else if((this.flags & 2) != 0) {
               this.minOffset = Math.min(this.minOffset, anchorOffsetB - halfRegionSize);
               this.maxOffset = Math.max(this.minOffset, this.maxOffset);
            }
         }
      }

   }

   @Override
   public final String toString() {
      return " min:" + this.minBound + " " + this.minOffset + " max:" + this.maxBound + " " + this.maxOffset;
   }
}
