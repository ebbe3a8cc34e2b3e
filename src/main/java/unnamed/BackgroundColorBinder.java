/*
 * Colors a view's background from an optional Integer; a null value leaves the view untouched.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;

public final class BackgroundColorBinder extends ViewBinder {
  public BackgroundColorBinder(int layoutId, Integer backgroundColor) {
    super(layoutId, backgroundColor, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    Integer backgroundColor = (Integer) value;
    if (backgroundColor != null) {
      // Without a drawable there is nothing to filter, so a solid color is set; otherwise SRC_ATOP
      // tints the existing drawable and keeps its shape and alpha.
      if (view.getBackground() == null) {
        view.setBackgroundColor(backgroundColor);
      } else {
        view.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
      }
    }
  }
}
