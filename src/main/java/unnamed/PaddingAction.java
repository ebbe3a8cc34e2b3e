package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * View action that sets the padding of the view found by viewId. The four entries are start, top,
 * end and bottom: a dimension resource id, 0 for no padding, or Integer.MIN_VALUE to keep the
 * view's current padding on that side.
 */
public final class PaddingAction extends ViewBinder {

  public PaddingAction(int viewId, int[] paddings) {
    super(viewId, paddings, false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    int[] paddings = (int[]) data;
    Resources resources = view.getResources();
    int start = resolve(resources, paddings[0], view.getPaddingStart());
    int top = resolve(resources, paddings[1], view.getPaddingTop());
    int end = resolve(resources, paddings[2], view.getPaddingEnd());
    int bottom = resolve(resources, paddings[3], view.getPaddingBottom());
    view.setPaddingRelative(start, top, end, bottom);
  }

  private static int resolve(Resources resources, int value, int current) {
    if (value == Integer.MIN_VALUE) {
      return current;
    }
    if (value == 0) {
      return 0;
    }
    return resources.getDimensionPixelSize(value);
  }
}
