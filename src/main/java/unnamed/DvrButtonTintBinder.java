/*
 * Tints a BasicDvrButton's icon with a theme color: the Integer data goes through
 * ThemeColors.resolveColor, is stored in the button's mode field, and is then applied as a color
 * filter.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

import com.google.android.apps.youtube.unplugged.dvr.widget.BasicDvrButton;

public final class DvrButtonTintBinder extends ViewBinder {
  public DvrButtonTintBinder(int color) {
    super(R.id.tint_and_size_render_option_id, Integer.valueOf(color), false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    int colorId = ((Integer) data).intValue();
    BasicDvrButton basicDvrButton = (BasicDvrButton) view;
    int almostWhiteAlpha = ThemeColors.resolveColor(view.getContext(), colorId);
    basicDvrButton.mode = almostWhiteAlpha;
    // SRC_IN keeps the icon's shape and alpha and replaces its colors with the resolved color.
    basicDvrButton.icon.setColorFilter(basicDvrButton.mode, PorterDuff.Mode.SRC_IN);
  }
}
