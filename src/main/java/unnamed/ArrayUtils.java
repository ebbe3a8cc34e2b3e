package unnamed;

public final class ArrayUtils {
  public static final int[] EMPTY_INTS = new int[0];
  public static final long[] EMPTY_LONGS = new long[0];
  public static final Object[] EMPTY_OBJECTS = new Object[0];

  /** Returns the length of an array made of {@code length} leading elements followed by all of {@code tail}. */
  public static final int combinedLength(int length, int[] tail) {
    return length + tail.length;
  }

  /** Returns the index of {@code target}, or the bitwise complement of its insertion point. */
  public static final int binarySearchInt(int[] array, int length, int target) {
    // Here hi is the lower bound and lo the upper. Only the first length elements are searched,
    // and they must be ascending. For example, {1,3,5} with target 4 gives ~2 = -3, and length 0
    // gives -1.
    int hi = 0;
    int lo = length - 1;
    while (hi <= lo) {
      // The unsigned shift keeps the midpoint correct even if hi + lo overflows int.
      int mid = (hi + lo) >>> 1;
      int val = array[mid];
      if (val < target) {
        hi = mid + 1;
      } else if (val > target) {
        lo = mid - 1;
      } else {
        return mid;
      }
    }
    return ~hi;
  }

  /** Returns the index of {@code target}, or the bitwise complement of its insertion point. */
  public static final int binarySearchLong(long[] array, int length, long target) {
    // Same contract as binarySearchInt, for long values.
    int hi = 0;
    int lo = length - 1;
    while (hi <= lo) {
      int i = (hi + lo) >>> 1;
      long midVal = array[i];
      if (midVal < target) {
        hi = i + 1;
      } else if (midVal > target) {
        lo = i - 1;
      } else {
        return i;
      }
    }
    return ~hi;
  }

  public static final int idealByteArraySize(int n) {
    for (int i = 4; i < 32; i++) {
      // For example, n=10 gives 20 (32-12). At i=31 the shift wraps to 2147483636, and any larger
      // n is returned unchanged.
      int size = (1 << i) - 12;
      if (n <= size) {
        return size;
      }
    }
    return n;
  }
}
