/*
 * Runnable that applies a ready BitmapDrawable to its image request with the flag true.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

/**
 * BitmapCallback2 runs this directly on the main thread and posts it to the main handler
 * otherwise.
 */
public final class ApplyBitmapRunnable implements Runnable {
  public final ImageRequest3 request;
  public final BitmapDrawable drawable;

  public ApplyBitmapRunnable(ImageRequest3 request, BitmapDrawable drawable) {
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    this.request.applyDrawable(this.drawable, true);
  }
}
