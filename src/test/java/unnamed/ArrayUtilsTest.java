package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The sorted-array helpers behind the int/long keyed maps and sets: a binary search over the first
 * length elements gives the index of a hit or the complement of the insertion point, and the size
 * helper rounds a byte count up to the next 2^k - 12 bucket.
 */
public class ArrayUtilsTest {
    @Test
    public void intSearchFindsHitsAndGivesTheComplementOfTheInsertionPoint() {
        int[] a = {1, 3, 5, 7};
        assertEquals(0, ArrayUtils.binarySearchInt(a, 4, 1));
        assertEquals(3, ArrayUtils.binarySearchInt(a, 4, 7));
        assertEquals(~2, ArrayUtils.binarySearchInt(a, 4, 4));
        assertEquals(~0, ArrayUtils.binarySearchInt(a, 4, 0));
        assertEquals(~4, ArrayUtils.binarySearchInt(a, 4, 9));
    }

    @Test
    public void intSearchLooksOnlyAtTheFirstLengthElements() {
        int[] a = {1, 3, 5, 7};
        assertEquals(~2, ArrayUtils.binarySearchInt(a, 2, 7));
        assertEquals(~0, ArrayUtils.binarySearchInt(a, 0, 3));
    }

    @Test
    public void longSearchFindsHitsAndInsertionPoints() {
        long[] a = {-5L, 10L, 1L << 40};
        assertEquals(2, ArrayUtils.binarySearchLong(a, 3, 1L << 40));
        assertEquals(0, ArrayUtils.binarySearchLong(a, 3, -5L));
        assertEquals(~1, ArrayUtils.binarySearchLong(a, 3, 0L));
        assertEquals(~3, ArrayUtils.binarySearchLong(a, 3, Long.MAX_VALUE));
        assertEquals(~2, ArrayUtils.binarySearchLong(a, 2, 1L << 40));
    }

    @Test
    public void idealSizeRoundsUpToTheNextBucket() {
        assertEquals(4, ArrayUtils.idealByteArraySize(1));
        assertEquals(20, ArrayUtils.idealByteArraySize(10));
        assertEquals(20, ArrayUtils.idealByteArraySize(20));
        assertEquals(52, ArrayUtils.idealByteArraySize(21));
    }
}
