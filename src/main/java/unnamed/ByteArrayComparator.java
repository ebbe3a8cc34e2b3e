/*
 * Orders byte arrays by length first, shorter first, then by the first differing byte compared as
 * signed values; equal contents give 0.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        byte[] left = (byte[]) first;  // two byte-array operands
        byte[] right = (byte[]) second;
        int constant = StartupConstants.VALUE;
        int leftLength = left.length;
        int rightLength = right.length;
        // Different lengths return their difference, so {9} sorts before {1, 1} whatever the
        // contents.
        if (leftLength == rightLength) {
            int index = 0;
            while (index < leftLength) {
                byte leftByte = left[index];
                byte rightByte = right[index];
                // The subtraction is signed: {(byte) 0x80} against {1} gives -128 - 1 = -129, so
                // bytes with the high bit set sort before positive ones.
                if (leftByte != rightByte) return leftByte - rightByte;
                index++;
            }
            return 0;
        }
        return leftLength - rightLength;
    }
}
