package unnamed;

import java.util.Arrays;

/**
 * Helper class that shifts an index range by the number of sorted table entries that lie before
 * and inside it.
 */
public final class RangeCalculator {
  /**
   * uriTable must be sorted ascending. Example: table {2,5,5,9}, index 4, count 3, not insert. Two
   * entries lie before 4 and three before 6, so the result is start 6, count 4.
   */
  static IntRange computeRange(int index, int count, int[] uriTable, boolean isInsert) {
    int lastIndex = index + count;
    // For an insert the end position is included. Otherwise the range's last element is used.
    int endIndex = isInsert ? lastIndex : lastIndex - 1;
    int entriesBefore;

    // An insert at 0 has no entries before it, so the lookup is skipped.
    if (isInsert && index == 0) {
      index = 0;
      entriesBefore = 0;
    } else {
      entriesBefore = findFirstIndex(uriTable, index);
      if (entriesBefore >= 0) {
        // Count the matching entry as well.
        ++entriesBefore;
      } else {
        // The insertion point is found as (-(insertion point) - 1).
        entriesBefore = -entriesBefore - 1;
      }
    }

    if (count > 0) {
      // Widen the count by the entries that fall between index and endIndex.
      int lastEntriesBefore = findFirstIndex(uriTable, endIndex);
      if (lastEntriesBefore >= 0) {
        // Count the matching entry as well.
        ++lastEntriesBefore;
      } else {
        // The insertion point is found as (-(insertion point) - 1).
        lastEntriesBefore = -lastEntriesBefore - 1;
      }
      count += (lastEntriesBefore - entriesBefore);
    }
    return new IntRange(index + entriesBefore, count);
  }

  /**
   * Returns the index of the last element equal to {@code insert}, or the negative result of
   * {@link Arrays#binarySearch(int[], int)} if there is none.
   */
  private static int findFirstIndex(int[] uriTable, int insert) {
    int index = Arrays.binarySearch(uriTable, insert);
    if (index < 0) {
      return index; // not found
    }
    while (index < (uriTable.length - 1) && uriTable[index + 1] == insert) {
      // Keep moving on to find the last equal element
      ++index;
    }

    return index;
  }
}
