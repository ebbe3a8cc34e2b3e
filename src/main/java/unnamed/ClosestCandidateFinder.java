/*
 * Picks the candidate whose width and height lie nearest a target size by squared distance,
 * returning null for a null or empty request.
 */
package unnamed;

public final class ClosestCandidateFinder {
  public static ThumbnailEntryMessage findClosestCandidate(ImageCandidates request, int width, int height) {
    if (width < 0) {
      throw new IllegalArgumentException();
    }
    if (height < 0) {
      throw new IllegalArgumentException();
    }
    ThumbnailEntryMessage closestCandidate = null;
    int distanceOfClosestCandidate = 0;
    if (request != null && request.items.size() > 0) {
      for (ThumbnailEntryMessage candidate : request.items) {
        int deltaX = width - candidate.width;
        int deltaY = height - candidate.height;
        int deltaCandidate = deltaX * deltaX + deltaY * deltaY;
        // Only a strictly smaller distance replaces the current pick, so ties keep the earlier
        // candidate; for target 100x100, 90x100 and 110x100 both score 100, so 90x100 wins.
        if (closestCandidate != null && deltaCandidate >= distanceOfClosestCandidate) {
          continue;
        }
        closestCandidate = candidate;
        distanceOfClosestCandidate = deltaCandidate;
      }
    }
    return closestCandidate;
  }
}
