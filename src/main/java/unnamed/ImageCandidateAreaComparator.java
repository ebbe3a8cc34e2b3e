package unnamed;

import java.util.Comparator;

/**
 * Sort candidates in area descending order, ignoring aspect ratio.
 */
public final class ImageCandidateAreaComparator implements Comparator<ThumbnailEntryMessage> {

  @Override
  public int compare(ThumbnailEntryMessage imageCandidate1, ThumbnailEntryMessage imageCandidate2) {
    // Area is width times height: 100x50 gives 5000. Products above Integer.MAX_VALUE overflow,
    // and equal areas compare as 0.
    int imageCandidate1Area = imageCandidate1.width * imageCandidate1.height;
    int imageCandidate2Area = imageCandidate2.width * imageCandidate2.height;
    // Sort candidates in descending order.
    return Integer.compare(imageCandidate2Area, imageCandidate1Area);
  }
}
