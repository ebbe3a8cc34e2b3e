package unnamed;

import android.graphics.PointF;

/** Listener that sets the x of a {@link PointF} to the width of the composition's bounds. */
public final class PointFWidthListener implements fom {
  public final PointF target;

  public PointFWidthListener(PointF target) {
    this.target = target;
  }

  @Override
  public final void a(fnp composition) {
    // Only x is written; y keeps whatever value it had.
    target.x = composition.k.width();
  }
}
