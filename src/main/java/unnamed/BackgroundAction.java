/*
 * Tints an ImageView with a SRC_ATOP color filter taken from an optional Integer, or clears the
 * filter when the Integer is null. If useThemeColor is set, the Integer goes through
 * ThemeColors.resolveColor with the view's context; otherwise it is used directly as the color
 * value.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

/** Applies an optional color filter to an {@link ImageView}. */
public final class BackgroundAction extends ViewBinder {
  private final boolean useThemeColor;

  public BackgroundAction(int viewId, Integer content, boolean useThemeColor) {
    super(viewId, content, false);
    this.useThemeColor = useThemeColor;
  }

  @Override
  protected final void onBind(View view, Object actionInfoSource) {
    ImageView target = (ImageView) view;
    Integer unusedAnnotation = (Integer) actionInfoSource;
    Integer color =
        unusedAnnotation == null
            ? null
            : (this.useThemeColor
                ? ThemeColors.resolveColor(target.getContext(), unusedAnnotation.intValue())
                : unusedAnnotation.intValue());
    if (color == null) {
      target.clearColorFilter();
    } else if (target.getDrawable() == null && target.getBackground() != null) {
      target.getBackground().setColorFilter(color.intValue(), PorterDuff.Mode.SRC_ATOP);
    } else {
      target.setColorFilter(color.intValue(), PorterDuff.Mode.SRC_ATOP);
    }
  }
}
