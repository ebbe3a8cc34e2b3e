package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * A {@link SimpleLottieValueCallback} that always returns the same {@link PointF}.
 */
public final class PointValueProvider implements SimpleLottieValueCallback {
  public final PointF value;

  public PointValueProvider(PointF value) {
    this.value = value;
  }

  @Override
  public final Object getValue(LottieFrameInfo input) {
    // Returns the same instance every call, so later changes show through.
    return value;
  }
}
