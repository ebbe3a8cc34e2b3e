/*
 * Lottie color callback for fill values. When the button's active color is black, a pure red start
 * value is swapped for lookupTintColor() and other colors pass through unchanged. For example,
 * Color.RED becomes the tint, while blue stays blue.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.google.android.apps.youtube.unplugged.bellfollow.LottieBellFollowButton;

public final class BellFollowFillColorProvider implements SimpleLottieValueCallback {
  public final LottieBellFollowButton button;

  public BellFollowFillColorProvider(LottieBellFollowButton button) {
    this.button = button;
  }

  @Override
  public Object getValue(LottieFrameInfo frame) {
    int fillColor = button.activeColor;
    // any color other than black overrides the animation's own color
    if (fillColor != Color.BLACK) {
      return fillColor;
    }
    if ((Integer) frame.getStartValue() == Color.RED) {
      return button.lookupTintColor();
    }
    return (Integer) frame.getStartValue();
  }
}
