/*
 * Tints an ImageView with a theme color from ThemeColors.resolveColor, optionally replacing that
 * color's alpha, or clears the filter when the data is null.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

public final class ColorFilterAlphaBinder extends ViewBinder {
  private final int alpha;

  public ColorFilterAlphaBinder(int viewId, Integer colorRes, int alpha) {
    super(viewId, colorRes, false);
    this.alpha = alpha;
  }

  @Override
  protected final void onBind(View view, Object data) {
    ImageView target = (ImageView) view;
    Integer colorRes = (Integer) data;
    if (colorRes != null) {
      int color = ThemeColors.resolveColor(target.getContext(), colorRes);
      if (this.alpha != 255) {
        // The RGB bits are kept under mask 0xFFFFFF and the alpha byte is replaced; for example,
        // alpha 128 turns 0xFF336699 into 0x80336699. An alpha of 255 keeps the resolved color's
        // own alpha.
        color = (this.alpha << 24) | (16777215 & color);
      }
      target.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    } else {
      target.clearColorFilter();
    }
  }
}
