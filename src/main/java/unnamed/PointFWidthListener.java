package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

/** Listener that sets the x of a {@link PointF} to the width of the composition's bounds. */
public final class PointFWidthListener implements LottieOnCompositionLoadedListener {
  public final PointF target;

  public PointFWidthListener(PointF target) {
    this.target = target;
  }

  @Override
  public final void onCompositionLoaded(LottieComposition composition) {
    // Only x is written; y keeps whatever value it had.
    target.x = composition.getBounds().width();
  }
}
