/*
 * Wraps a Thumbnail array for CircularImageListBinder, which hides its container when the array is
 * null or empty.
 */
package unnamed;

public final class ThumbnailArrayHolder {

  public final Thumbnail[] thumbnails;

  public ThumbnailArrayHolder(Thumbnail[] thumbnails) {
    this.thumbnails = thumbnails;
  }
}
