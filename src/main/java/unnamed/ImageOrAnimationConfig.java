/*
 * Immutable description of an image (id and URL) or an animation (id, URI, loop flag) plus a
 * dark-theme flag, exposed through the ImageOrAnimationSource getters. equals and hashCode treat
 * it as a value over all six fields, tolerating null strings.
 */
package unnamed;

public final class ImageOrAnimationConfig extends ImageOrAnimationSource {

  public final int imageId;
  public final String imageUrl;
  public final int animationId;
  public final String animationUri;
  public final boolean animationLoop;
  /**
   * Unlike the other fields it is private, so other code reads it only through isDarkTheme.
   */
  private final boolean darkTheme;

  public ImageOrAnimationConfig(
      int imageId,
      String imageUrl,
      int animationId,
      String animationUri,
      boolean animationLoop,
      boolean darkTheme) {
    this.imageId = imageId;
    this.imageUrl = imageUrl;
    this.animationId = animationId;
    this.animationUri = animationUri;
    this.animationLoop = animationLoop;
    this.darkTheme = darkTheme;
  }

  @Override
  public int getImageId() {
    return imageId;
  }

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public int getAnimationId() {
    return animationId;
  }

  @Override
  public String getAnimationUri() {
    return animationUri;
  }

  @Override
  public boolean isAnimationLoop() {
    return animationLoop;
  }

  @Override
  public boolean isDarkTheme() {
    return darkTheme;
  }

  @Override
  public String toString() {
    return "ImageOrAnimationConfig{"
         + "imageId=" + imageId + ", "
         + "imageUrl=" + imageUrl + ", "
         + "animationId=" + animationId + ", "
         + "animationUri=" + animationUri + ", "
         + "animationLoop=" + animationLoop + ", "
         + "darkTheme=" + darkTheme
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageOrAnimationSource) {
      ImageOrAnimationSource that = (ImageOrAnimationSource) o;
      // Compares against any ImageOrAnimationSource through its getters, so another implementation
      // with the same values is equal; two null strings count as equal.
      return (this.imageId == that.getImageId())
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
           && (this.animationId == that.getAnimationId())
           && ((this.animationUri == null) ? (that.getAnimationUri() == null) : this.animationUri.equals(that.getAnimationUri()))
           && (this.animationLoop == that.isAnimationLoop())
           && (this.darkTheme == that.isDarkTheme());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash; for example, imageId
    // 5 turns 1 into 1000003, then 1000006. Null strings contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.imageId;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.animationId;
    h$ *= 1000003;
    h$ ^= (animationUri == null) ? 0 : this.animationUri.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= animationLoop ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= darkTheme ? 1231 : 1237;
    return h$;
  }

}
