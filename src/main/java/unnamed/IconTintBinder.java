/*
 * Sets a view's background tint from a theme color that ThemeColors.resolveColor derives from the
 * Integer data, or removes the tint when the data is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

/** Binder applying optional tint to a {@link View}'s background. */
public final class IconTintBinder extends ViewBinder {
  public IconTintBinder(Integer data) {
    super(R.id.icon_tint_render_option_id, data, false);
  }

  @Override
  public final void onBind(View view, Object data) {
    Integer tint = (Integer) data;
    // Unlike BackgroundTintBinder, this resolves the Integer through the theme instead of using it
    // as the color.
    if (tint != null) {
      view.setBackgroundTintList(
          ColorStateList.valueOf(ThemeColors.resolveColor(view.getContext(), tint.intValue())));
    } else {
      view.setBackgroundTintList(null);
    }
  }
}
