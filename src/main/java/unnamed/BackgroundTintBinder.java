/*
 * Sets a view's background tint to a single color taken directly from the Integer data, or removes
 * the tint when the data is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

/** Binds a tint to apply for a {@link View}'s background. */
public final class BackgroundTintBinder extends ViewBinder {

  public BackgroundTintBinder(int viewId, Integer data) {
    super(viewId, data, false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    Integer color = (Integer) data;
    if (color != null) {
      // ColorStateList.valueOf uses this one color for every state, and the Integer is used as the
      // color itself rather than resolved.
      view.setBackgroundTintList(ColorStateList.valueOf(color));
    } else {
      view.setBackgroundTintList(null);
    }
  }
}
