/*
 * Converts platform insets into androidx Insets for a type mask. Method a gives the current insets
 * and c gives them regardless of visibility. Both pass the mask through azf.a before the platform
 * query, and both map an all-zero result to the shared NONE.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

class WindowInsetsImplApi30 extends ayz {
  public WindowInsetsImplApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
    super(windowInsetsCompat, windowInsets);
  }

  /**
   * Returns the shared Insets.NONE when all four sides are zero, avoiding a new object. For example,
   * insets (0, 24, 0, 0) produce a new Insets.
   */
  @Override
  public androidx.core.graphics.Insets a(int typeMask) {
    Insets insets = this.a.getInsets(azf.a(typeMask));
    int left = insets.left;
    int top = insets.top;
    int right = insets.right;
    int bottom = insets.bottom;
    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
      return androidx.core.graphics.Insets.of(left, top, right, bottom);
    }
    return androidx.core.graphics.Insets.NONE;
  }

  @Override
  public androidx.core.graphics.Insets c(int typeMask) {
    // getInsetsIgnoringVisibility also counts bars that are currently hidden, so this can be
    // non-zero where a returns NONE.
    Insets insets = this.a.getInsetsIgnoringVisibility(azf.a(typeMask));
    int left = insets.left;
    int top = insets.top;
    int right = insets.right;
    int bottom = insets.bottom;
    // As in a, a result such as (0, 0, 0, 0) returns the shared NONE, and anything else returns a
    // new Insets.
    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
      return androidx.core.graphics.Insets.of(left, top, right, bottom);
    }
    return androidx.core.graphics.Insets.NONE;
  }
}
