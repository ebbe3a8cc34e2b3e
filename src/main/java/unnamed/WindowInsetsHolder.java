/*
 * Exposes DEFAULT_INSETS, set to 0, and its static initializer also reads WindowInsets2.DEFAULT
 * when the class loads.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsHolder {

  public static final int DEFAULT_INSETS;
  static {
    DEFAULT_INSETS = 0;
    WindowInsetsImpl2 wi = WindowInsets2.DEFAULT.impl;
    if (wi instanceof WindowInsetsImpl) {
      WindowInsets insets = ((WindowInsetsImpl) wi).insets;
    }
  }
}
