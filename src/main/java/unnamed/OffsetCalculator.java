/*
 * Maps a start and length through a sorted int array of positions, moving each end by the number
 * of array entries at or before it.
 */
package unnamed;

import java.util.Arrays;

public final class OffsetCalculator {
    static StartLengthPair computeRange(int i, int i2, int[] iArr, boolean z) {
        int iBinarySearch;
        // The end is exclusive when z is true; otherwise it is the last included index.
        int iFindLastEqualIndex2 = i + i2;
        if (!z) {
            iFindLastEqualIndex2--;
        }
        if (z && i == 0) {
            i = 0;
            iBinarySearch = 0;
        } else {
            // Gives the count of entries at or before i: the last matching index plus one, or the
            // insertion point when i is absent. For [2,2,5], i = 2 gives 2 and i = 3 also gives 2.
            iBinarySearch = findLastEqualIndex(iArr, i);
            iBinarySearch = iBinarySearch >= 0 ? iBinarySearch + 1 : -iBinarySearch - 1;
        }
        if (i2 > 0) {
            int iFindLastEqualIndex = findLastEqualIndex(iArr, iFindLastEqualIndex2);
            iFindLastEqualIndex = iFindLastEqualIndex >= 0 ? iFindLastEqualIndex + 1 : -iFindLastEqualIndex - 1;
            // For computeRange(3, 4, [2,2,5], true) the end 7 counts 3 entries and the start
            // counts 2, so the result is start 5, length 5.
            i2 += iFindLastEqualIndex - iBinarySearch;
        }
        return new StartLengthPair(iBinarySearch + i, i2);
    }

    /**
     * Arrays.binarySearch may land on any of several equal entries, so this walks forward to the
     * last one. A negative insertion code is returned unchanged, and the array must be sorted.
     */
    private static int findLastEqualIndex(int[] iArr, int i) {
        int iBinarySearch = Arrays.binarySearch(iArr, i);
        if (iBinarySearch >= 0) {
            while (iBinarySearch < iArr.length - 1) {
                int i2 = iBinarySearch + 1;
                if (iArr[i2] != i) {
                    break;
                }
                iBinarySearch = i2;
            }
        }
        return iBinarySearch;
    }
}
