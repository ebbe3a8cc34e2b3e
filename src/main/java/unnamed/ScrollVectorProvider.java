/*
 * Single-method contract that returns a PointF scroll vector for an int position.
 */
package unnamed;

import android.graphics.PointF;

public interface ScrollVectorProvider {
  public PointF computeScrollVectorForPosition(int i);
}
