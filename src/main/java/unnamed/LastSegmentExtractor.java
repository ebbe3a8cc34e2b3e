package unnamed;

import j$.util.Optional;

import java.util.List;

/**
 * Extracts the '|'-delimited segment around the last occurrence of a known marker.
 */
public final class LastSegmentExtractor {
  /**
   * A null uri, or no marker found, gives empty. Example: marker at 4 in "ab|cde|f" gives "cde",
   * or "c" when looking back.
   */
  public static final Optional extractLastSegment(String uri, boolean lookBack) {

    int lastPos;
    if (uri == null) {
      lastPos = -1;
    } else {
      List markers = UriMarkers.all;
      // UriMarkers.all must be an ArrayBackedSeq.
      int size = ((ArrayBackedSeq) markers).count;
      lastPos = -1;
      for (int i = 0; i < size; ++i) {
        String component = (String) markers.get(i);
        int pos = uri.lastIndexOf(component);
        if (pos > lastPos) {
          lastPos = pos;
        }
      }
    }
    if (lastPos == -1) {
      return Optional.empty();
    } else {
      // If there is no bar before the marker, the result starts at 0.
      int barPos = uri.lastIndexOf('|', lastPos);
      // Looking back ends the segment at the marker; otherwise it ends at the next bar.
      int resultPos = lookBack ? lastPos : uri.indexOf('|', lastPos);
      if (resultPos == -1) {
        resultPos = uri.length();
      }
      String uriComponent = uri.substring(barPos + 1, resultPos);
      return Optional.of(uriComponent);
    }
  }
}
