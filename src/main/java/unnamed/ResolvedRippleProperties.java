/*
 * Immutable set of ten ripple and touch-feedback values that answers every RippleProperties getter
 * from its final fields. equals compares those values with any RippleProperties, hashCode mixes
 * them the same way, and toString prints all ten.
 */
package unnamed;

public final class ResolvedRippleProperties extends RippleProperties {
  /**
   * Final fields are public as well as exposed through the getters. The constructor alone sets
   * them.
   */
  public final boolean isRippleEnabled;

  public final int rippleColor;

  public final int rippleRadius;

  public final boolean rippleClipToView;

  public final boolean touchFeedbackEnabled;

  public final int touchFeedbackColor;

  /**
   * Reported separately from touchFeedbackColor, so a color of 0 can be told apart from no color
   * being set.
   */
  public final boolean hasTouchFeedbackColor;

  public final int touchFeedbackBorderRadius;

  /**
   * Reported separately from touchFeedbackBorderRadius, in the same way as hasTouchFeedbackColor.
   */
  public final boolean hasTouchFeedbackBorderRadius;

  public final float borderRadius;

  /**
   * Stores every argument as given, with no checks on ranges or consistency between the flags and
   * values.
   */
  public ResolvedRippleProperties(
      boolean isRippleEnabled,
      int rippleColor,
      int rippleRadius,
      boolean rippleClipToView,
      boolean touchFeedbackEnabled,
      int touchFeedbackColor,
      boolean hasTouchFeedbackColor,
      int touchFeedbackBorderRadius,
      boolean hasTouchFeedbackBorderRadius,
      float borderRadius) {
    this.isRippleEnabled = isRippleEnabled;
    this.rippleColor = rippleColor;
    this.rippleRadius = rippleRadius;
    this.rippleClipToView = rippleClipToView;
    this.touchFeedbackEnabled = touchFeedbackEnabled;
    this.touchFeedbackColor = touchFeedbackColor;
    this.hasTouchFeedbackColor = hasTouchFeedbackColor;
    this.touchFeedbackBorderRadius = touchFeedbackBorderRadius;
    this.hasTouchFeedbackBorderRadius = hasTouchFeedbackBorderRadius;
    this.borderRadius = borderRadius;
  }

  @Override
  public float getBorderRadius() {
    return borderRadius;
  }

  @Override
  public int getRippleColor() {
    return rippleColor;
  }

  @Override
  public int getRippleRadius() {
    return rippleRadius;
  }

  @Override
  public int getTouchFeedbackBorderRadius() {
    return touchFeedbackBorderRadius;
  }

  @Override
  public int getTouchFeedbackColor() {
    return touchFeedbackColor;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity check; it returns true without reading any getter.
    if (obj == this) {
      return true;
    }
    // Equality holds against any RippleProperties with equal getter values, not only this class.
    // borderRadius compares by bits, so NaN equals NaN but 0.0 and -0.0 differ, matching hashCode.
    if (obj instanceof RippleProperties) {
      RippleProperties other = (RippleProperties) obj;
      return isRippleEnabled == other.isRippleEnabled()
          && rippleColor == other.getRippleColor()
          && rippleRadius == other.getRippleRadius()
          && rippleClipToView == other.isRippleClipToView()
          && touchFeedbackEnabled == other.isTouchFeedbackEnabled()
          && touchFeedbackColor == other.getTouchFeedbackColor()
          && hasTouchFeedbackColor == other.hasTouchFeedbackColor()
          && touchFeedbackBorderRadius == other.getTouchFeedbackBorderRadius()
          && hasTouchFeedbackBorderRadius == other.hasTouchFeedbackBorderRadius()
          && Float.floatToIntBits(borderRadius) == Float.floatToIntBits(other.getBorderRadius());
    }
    // Also reached for null, since instanceof is false for null.
    return false;
  }

  @Override
  public boolean hasTouchFeedbackBorderRadius() {
    return hasTouchFeedbackBorderRadius;
  }

  @Override
  public boolean hasTouchFeedbackColor() {
    return hasTouchFeedbackColor;
  }

  @Override
  public boolean isRippleClipToView() {
    return rippleClipToView;
  }

  @Override
  public int hashCode() {
    // Booleans hash as 1231/1237 and fields are mixed with 1000003. Other RippleProperties types
    // compared equal must hash the same way for hashing to stay consistent.
    int h = 1;
    // Each step multiplies the running hash by 1000003 and then XORs in the next field, in the
    // same order as the equals comparisons.
    h *= 1000003;
    h ^= isRippleEnabled ? 1231 : 1237;
    h = h * 1000003 ^ rippleColor;
    h = h * 1000003 ^ rippleRadius;
    h = h * 1000003 ^ (rippleClipToView ? 1231 : 1237);
    h = h * 1000003 ^ (touchFeedbackEnabled ? 1231 : 1237);
    h = h * 1000003 ^ touchFeedbackColor;
    h = h * 1000003 ^ (hasTouchFeedbackColor ? 1231 : 1237);
    h = h * 1000003 ^ touchFeedbackBorderRadius;
    h = h * 1000003 ^ (hasTouchFeedbackBorderRadius ? 1231 : 1237);
    // Float bits are used here so the hash agrees with the bitwise float comparison in equals.
    h = h * 1000003 ^ Float.floatToIntBits(borderRadius);
    return h;
  }

  @Override
  public boolean isRippleEnabled() {
    return isRippleEnabled;
  }

  @Override
  public boolean isTouchFeedbackEnabled() {
    return touchFeedbackEnabled;
  }

  @Override
  public String toString() {
    return "ResolvedRippleProperties{"
        + "isRippleEnabled="
        + isRippleEnabled
        + ", getRippleColor="
        + rippleColor
        + ", getRippleRadius="
        + rippleRadius
        + ", isRippleClipToView="
        + rippleClipToView
        + ", isTouchFeedbackEnabled="
        + touchFeedbackEnabled
        + ", getTouchFeedbackColor="
        + touchFeedbackColor
        + ", hasTouchFeedbackColor="
        + hasTouchFeedbackColor
        + ", getTouchFeedbackBorderRadius="
        + touchFeedbackBorderRadius
        + ", hasTouchFeedbackBorderRadius="
        + hasTouchFeedbackBorderRadius
        + ", getBorderRadius="
        + borderRadius
        + "}";
  }
}
