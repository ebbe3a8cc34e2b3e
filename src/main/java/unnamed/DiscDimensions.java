package unnamed;

/**
 * Pixel sizes of a disc image and its badge, read once from resources: the disc's start and end
 * edges, and the badge offset and size for the default, large and small layouts.
 */
public final class DiscDimensions {
  public final int start;
  public final int end;
  public final int defaultOffset;
  public final int defaultSize;
  public final int largeOffset;
  public final int largeSize;
  public final int smallOffset;

  public DiscDimensions(int start, int end, int defaultOffset, int defaultSize, int largeOffset,
      int largeSize, int smallOffset) {
    this.start = start;
    this.end = end;
    this.defaultOffset = defaultOffset;
    this.defaultSize = defaultSize;
    this.largeOffset = largeOffset;
    this.largeSize = largeSize;
    this.smallOffset = smallOffset;
  }
}
