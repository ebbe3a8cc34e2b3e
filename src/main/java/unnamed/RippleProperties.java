package unnamed;

/**
 * Resolved ripple and touch-feedback values of an element, read through getters. The one
 * implementation in the tree is ResolvedRippleProperties, which compares and hashes by these
 * getters.
 */
public abstract class RippleProperties {

  public abstract boolean isRippleEnabled();

  public abstract int getRippleColor();

  public abstract int getRippleRadius();

  public abstract boolean isRippleClipToView();

  public abstract boolean isTouchFeedbackEnabled();

  public abstract int getTouchFeedbackColor();

  public abstract boolean hasTouchFeedbackColor();

  public abstract int getTouchFeedbackBorderRadius();

  public abstract boolean hasTouchFeedbackBorderRadius();

  public abstract float getBorderRadius();
}
