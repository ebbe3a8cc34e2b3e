package unnamed;

/**
 * An image (id or URL) or an animation (id or URI), with loop and dark-theme flags.
 */
public abstract class ImageOrAnimationSource {
  public abstract int getImageId();

  public abstract String getImageUrl();

  public abstract int getAnimationId();

  public abstract String getAnimationUri();

  public abstract boolean isAnimationLoop();

  public abstract boolean isDarkTheme();
}
