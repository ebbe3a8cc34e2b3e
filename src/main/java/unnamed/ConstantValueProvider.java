package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * A {@link SimpleLottieValueCallback} that always returns {@link ElementsUtils#UNIT_RANGE}.
 */
public final class ConstantValueProvider implements SimpleLottieValueCallback {
  @Override
  public final Object getValue(LottieFrameInfo input) {
    // The input is ignored; every call returns one shared instance.
    return ElementsUtils.UNIT_RANGE;
  }
}
