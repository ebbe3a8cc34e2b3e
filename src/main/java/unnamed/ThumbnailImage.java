package unnamed;

/** A thumbnail image with its size and URL. */
public abstract class ThumbnailImage {
  /**
   * Callers in this package cast to Thumbnail2 and read its url, width and height fields directly.
   */
  public abstract int getWidth();
  public abstract int getHeight();
  public abstract String getUrl();
}
