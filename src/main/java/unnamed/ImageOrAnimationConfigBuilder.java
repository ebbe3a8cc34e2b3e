package unnamed;

/**
 * ThemeStyler casts builders to AutoImageOrAnimationConfigBuilder, so other subclasses passed
 * there throw ClassCastException.
 */
public abstract class ImageOrAnimationConfigBuilder {

  /**
   * Constructs a new {@link ImageOrAnimationSource}.
   */
  public abstract ImageOrAnimationSource build();

}
