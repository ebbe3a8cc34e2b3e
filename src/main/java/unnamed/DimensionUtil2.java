/*
 * Picks a pixel size: -1 asks the producer, 0 returns defaultValue, and any other id reads the
 * dimension resource.
 */
package unnamed;

import android.content.res.Resources;

public final class DimensionUtil2 {

  public static int resolveDimension(Resources resources, int resId, Producer producer, int defaultValue) {
    if (resId != -1) {
      if (resId == 0) {
        return defaultValue;
      }
      int dimensionPixelSize = resources.getDimensionPixelSize(resId);
      // A negative size keeps defaultValue; a resource of 24 returns 24.
      if (dimensionPixelSize >= 0) {
        defaultValue = dimensionPixelSize;
      }
    }
    else {
      defaultValue = (Integer) producer.produce();
    }
    return defaultValue;
  }
}
