/*
 * Runnable that applies a stored Drawable to its image request with the flag true.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Holds the request and drawable until run is called.
 */
public final class ApplyDrawableRunnable implements Runnable {
  public final ImageRequest3 request;
  public final Drawable drawable;

  public ApplyDrawableRunnable(ImageRequest3 request, Drawable drawable) {
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    this.request.applyDrawable(this.drawable, true);
  }
}
