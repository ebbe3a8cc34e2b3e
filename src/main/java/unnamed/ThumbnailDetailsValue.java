/*
 * Immutable ThumbnailDetails value holding a title, a thumbnail flag and an image, with
 * value-based equality, hashing and a string form.
 */
package unnamed;

public final class ThumbnailDetailsValue extends ThumbnailDetails {
  public final ThumbnailImage image;
  public final boolean hasThumbnailFlag;
  public final String title;

  public ThumbnailDetailsValue(
      String title,
      boolean hasThumbnailFlag,
      ThumbnailImage image
  ) {
    this.title = title;
    this.hasThumbnailFlag = hasThumbnailFlag;
    this.image = image;
  }

  @Override
  public final ThumbnailImage getImage() {
    return this.image;
  }

  @Override
  public final String getTitle() {
    return this.title;
  }

  @Override
  public final boolean hasThumbnail() {
    return this.hasThumbnailFlag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any ThumbnailDetails and compares it through its getters, handling a null title or
    // image.
    if (!(obj instanceof ThumbnailDetails)) {
      return false;
    }
    ThumbnailDetails abstractThumbnailDetails = (ThumbnailDetails) obj;
    return (this.title == null
            ? abstractThumbnailDetails.getTitle() == null
            : this.title.equals(abstractThumbnailDetails.getTitle()))
        && this.hasThumbnailFlag == abstractThumbnailDetails.hasThumbnail()
        && (this.image == null
            ? abstractThumbnailDetails.getImage() == null
            : this.image.equals(abstractThumbnailDetails.getImage()));
  }

  @Override
  public final int hashCode() {
    int imageHash = 0;
    // The image part assumes a Thumbnail2 and mixes its url, width and height; a null image hashes
    // to 0.
    if (this.image != null) {
      Thumbnail2 thumbnail = (Thumbnail2) this.image;
      imageHash =
          ((thumbnail.url.hashCode() ^ 1000003) * 1000003 ^ thumbnail.width) * 1000003
              ^ thumbnail.height;
    }
    int titleHash = this.title == null ? 0 : this.title.hashCode();
    // Each part is folded in with the 1000003 multiply-and-XOR scheme; 1231 and 1237 are the
    // values Boolean.hashCode gives for true and false.
    return ((((titleHash ^ 1000003) * 1000003) ^ (true != this.hasThumbnailFlag ? 1237 : 1231)) * 1000003)
        ^ imageHash;
  }

  @Override
  public final String toString() {
    // String.valueOf renders a null image as "null" instead of throwing.
    String valueOf = String.valueOf(this.image);
    return "AbstractThumbnailDetails{accessibilityLabel=" + this.title
        + ", hasThumbnail=" + this.hasThumbnailFlag
        + ", largestThumbnail=" + valueOf
        + "}";
  }
}
