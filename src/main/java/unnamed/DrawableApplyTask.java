/*
 * Runs on the main thread to set a drawable and scale type on an ElementImage, clear loadedData
 * and cancel pending work. Once the target is closed it does nothing; unlike the token-checked
 * variant, it applies regardless of newer loads.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Applies a drawable to the {@link ElementImage} unless it has been closed. */
public final class DrawableApplyTask implements Runnable {
  public final ElementImage target;
  public final Drawable drawable;
  public final ImageView.ScaleType scaleType;

  public DrawableApplyTask(ElementImage target, Drawable drawable, ImageView.ScaleType scaleType) {
    this.target = target;
    this.drawable = drawable;
    this.scaleType = scaleType;
  }

  @Override
  public final void run() {
    if (!target.closed.get()) {
      target.setDrawable(drawable, scaleType);
      target.loadedData = null;
      target.cancelPending(null);
    }
  }
}
