/*
 * Runnable that applies a drawable to its request with the flag false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableSetRunnable implements Runnable {
  public final ImageRequest3 request;
  public final Drawable drawable;

  public DrawableSetRunnable(ImageRequest3 request, Drawable drawable) {
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    // This is the only apply runnable here that passes false.
    this.request.applyDrawable(this.drawable, false);
  }
}
