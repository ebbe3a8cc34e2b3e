/*
 * Checks two values, value and other, against two bounds, low and high. The mask picks which of
 * the four comparisons run and which results each one accepts.
 */
package unnamed;

final class BitmaskChecker {
   int value;
   int mask = 0;
   int low;
   int high;
   int other;

   public BitmaskChecker() {
   }

   // Each nibble of the mask holds the accepted comparison results (1 greater, 2 equal, 4 less).
   final boolean matches() {
      // A nibble of zero skips its check, so mask 0 always passes. With mask 3, value 5 and low 5
      // the result is 2, 2 & 3 is nonzero, and the method returns true.
      return (this.mask & 7) != 0 && ((this.value > this.low ? 1 : (this.value == this.low ? 2 : 4)) & this.mask) == 0 ? false : ((this.mask & 112) != 0 && ((this.value > this.high ? 1 : (this.value == this.high ? 2 : 4)) << 4 & this.mask) == 0 ? false : ((this.mask & 1792) != 0 && ((this.other > this.low ? 1 : (this.other == this.low ? 2 : 4)) << 8 & this.mask) == 0 ? false : (this.mask & 28672) == 0 || ((this.other > this.high ? 1 : (this.other == this.high ? 2 : 4)) << 12 & this.mask) != 0));
   }
}
