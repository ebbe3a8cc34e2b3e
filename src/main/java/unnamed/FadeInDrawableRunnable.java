/*
 * Runnable that applies a drawable to its request with the flag true.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * ImageResultCallback uses this to apply a placeholder when no bitmap arrives.
 */
public final class FadeInDrawableRunnable implements Runnable {
  public final ImageRequest3 request;
  public final Drawable drawable;

  public FadeInDrawableRunnable(ImageRequest3 request, Drawable drawable) {
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    this.request.applyDrawable(this.drawable, true);
  }
}
