package unnamed;

import android.graphics.PointF;

/**
 * A {@link fvh} that always returns the same {@link PointF}.
 */
public final class PointValueProvider implements fvh {
  public final PointF value;

  public PointValueProvider(PointF value) {
    this.value = value;
  }

  @Override
  public final Object a(fve input) {
    // Returns the same instance every call, so later changes show through.
    return value;
  }
}
