package unnamed;

import android.view.View;

/**
 * Sets the visibility of a view (View.VISIBLE, View.INVISIBLE or View.GONE).
 */
public final class SpacedViewAction extends ViewBinder {
  public SpacedViewAction(int viewId, Integer visibility) {
    super(viewId, visibility, false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    view.setVisibility(((Integer) data).intValue());
  }
}
