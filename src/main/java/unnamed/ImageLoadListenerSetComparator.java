package unnamed;

import java.util.Comparator;

/**
 * Orders listener sets by descending hash code, treating equal sets as the same entry.
 */
public final class ImageLoadListenerSetComparator implements Comparator<ImageLoadListenerSet> {
  @Override
  public int compare(ImageLoadListenerSet lhs, ImageLoadListenerSet rhs) {
    // Unequal sets with the same hash code also compare as 0, so a sorted set keeps only one.
    if (lhs.equals(rhs)) {
      return 0;
    }

    return Integer.compare(rhs.hashCode(), lhs.hashCode());
  }
}
