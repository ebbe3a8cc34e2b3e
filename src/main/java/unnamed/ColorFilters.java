package unnamed;

import android.graphics.ColorFilter;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

/**
 * Helpers for obtaining color filters.
 */
public final class ColorFilters {

  /**
   * A SRC_IN color filter: API 29 and later use BlendMode, older versions PorterDuff.Mode. Returns
   * null when the mode lookup gives null.
   */
  public static ColorFilter createColorFilter(int colorInt) {
    return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorInt, BlendModeCompat.SRC_IN);
  }
}
