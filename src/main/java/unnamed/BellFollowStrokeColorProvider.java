/*
 * Lottie color callback for stroke values. When the button's active color is black, a pure red
 * start value is replaced by lookupTintColor() and any other start color is returned as is. For
 * example, Color.RED becomes the tint, while white stays white.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.google.android.apps.youtube.unplugged.bellfollow.LottieBellFollowButton;

public final class BellFollowStrokeColorProvider implements SimpleLottieValueCallback {
  public final LottieBellFollowButton button;

  public BellFollowStrokeColorProvider(LottieBellFollowButton button) {
    this.button = button;
  }

  @Override
  public Object getValue(LottieFrameInfo frame) {
    int strokeColor = button.activeColor;
    // any color other than black overrides the animation's own color
    if (strokeColor != Color.BLACK) {
      return strokeColor;
    }
    if ((Integer) frame.getStartValue() == Color.RED) {
      return button.lookupTintColor();
    }
    return (Integer) frame.getStartValue();
  }
}
