package unnamed;

import android.view.View;

/**
 * Sets or clears a static background on a view, via adding it as a background resource, or
 * clearing the existing background if the source is null.
 */
public final class BackgroundResourceBinder extends ViewBinder {
  public BackgroundResourceBinder(int viewId, Integer data) {
    super(viewId, data, false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    Integer resId = (Integer) data;
    if (resId == null) {
      // Resource 0 removes the current background.
      view.setBackgroundResource(0);
    } else {
      view.setBackgroundResource(resId);
    }
  }
}
