/*
 * Runs on the main thread to show a drawable on an ElementImage. It applies the drawable only
 * while the target is open and its generation still equals the captured token, so a result from a
 * superseded load is dropped.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Applies a drawable to {@link ElementImage} only if the generation matches. */
public final class DrawableApplyIfCurrentTask implements Runnable {
  public final ElementImage target;
  public final int token;
  public final Drawable drawable;
  public final ImageView.ScaleType scaleType;

  public DrawableApplyIfCurrentTask(
      ElementImage target, int token, Drawable drawable, ImageView.ScaleType scaleType) {
    this.target = target;
    this.token = token;
    this.drawable = drawable;
    this.scaleType = scaleType;
  }

  @Override
  public final void run() {
    if (token != target.generation.get() || target.closed.get()) {
      return;
    }
    target.setDrawable(drawable, scaleType);
    target.loadedData = null;
    target.cancelPending(null);
  }
}
