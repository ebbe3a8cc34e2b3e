package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * Helpers for obtaining color filters.
 */
public final class ColorFilters {

  /**
   * Returns null when the mode lookup gives null. API 29 and later use BlendMode, older versions
   * PorterDuff.Mode, both with code 6.
   */
  public static ColorFilter createColorFilter(int colorInt) {
    if (Build.VERSION.SDK_INT >= 29) {
      Object blendMode = aqv.a(6);
      if (blendMode != null) {
        return new BlendModeColorFilter(colorInt, (BlendMode) blendMode);
      }
    } else {
      PorterDuff.Mode mode = aqw.a(6);
      if (mode != null) {
        return new PorterDuffColorFilter(colorInt, mode);
      }
    }
    return null;
  }
}
