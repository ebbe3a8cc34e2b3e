/*
 * Runnable that applies a drawable to its request with the flag true.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Holds the request and drawable until run is called.
 */
public final class SetDrawableRunnable implements Runnable {
  public final ImageRequest3 request;
  public final Drawable drawable;

  public SetDrawableRunnable(ImageRequest3 request, Drawable drawable) {
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    this.request.applyDrawable(this.drawable, true);
  }
}
