package unnamed;

import android.graphics.Color;

import com.google.android.apps.youtube.unplugged.bellfollow.LottieBellFollowButton;

/**
 * Chooses each animation frame's fill color from the button's active color or the frame's own
 * value.
 */
public final class BellFollowFillColorProvider implements DimensionResolver {
  public final LottieBellFollowButton button;

  public BellFollowFillColorProvider(LottieBellFollowButton button) {
    this.button = button;
  }

  @Override
  public Object evaluate(DimensionInput frame) {
    int fillColor = button.activeColor;
    // any color other than black overrides the animation's own color
    if (fillColor != Color.BLACK) {
      return fillColor;
    }
    // Red in the frame is swapped for the button's tint; every other frame color passes through
    // unchanged.
    if ((Integer) frame.fillValue == Color.RED) {
      return button.resolveTintColor();
    }
    return (Integer) frame.fillValue;
  }
}
