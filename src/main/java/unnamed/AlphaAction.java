package unnamed;

import android.view.View;

/** Applies an alpha value to a {@link View}. */
public final class AlphaAction extends ViewBinder {
  public AlphaAction(int viewId, Float content) {
    super(viewId, content, false);
  }

  @Override
  protected final void onBind(View view, Object actionInfoSource) {
    Float alpha = (Float) actionInfoSource;
    // Null means fully transparent, not opaque.
    view.setAlpha(alpha == null ? 0.0f : alpha.floatValue());
  }
}
