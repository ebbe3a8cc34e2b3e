package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * View action that shows a drawable resource in the image view found by viewId.
 */
public final class ResourceViewAction extends ViewBinder {

  public ResourceViewAction(int viewId, int drawableRes) {
    super(viewId, drawableRes, false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    ((ImageView) view).setImageResource((Integer) data);
  }
}
