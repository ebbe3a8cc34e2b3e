/*
 * Bitmap listener that processes a loaded bitmap through its request and wraps it as a
 * BitmapDrawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapCallback2 implements BitmapListener {
  public final ImageRequest3 request;
  public final String cacheKey;

  public BitmapCallback2(ImageRequest3 request, String cacheKey) {
    this.request = request;
    this.cacheKey = cacheKey;
  }

  /**
   * Caches the drawable under cacheKey before applying it, so later lookups find it even if the
   * apply is deferred. The apply runs inline on the main thread and is posted to the main handler
   * from any other thread.
   */
  @Override
  public final void onBitmapReady(Bitmap bitmap) {
    ImageRequest3 request = this.request;
    BitmapDrawable drawable = new BitmapDrawable(request.processBitmap(bitmap));
    ImageCaches.bitmapDrawables.put(this.cacheKey, drawable);
    ApplyBitmapRunnable applyRunnable = new ApplyBitmapRunnable(request, drawable);
    if(MainThread.isMainThread(Thread.currentThread())) {
      applyRunnable.request.applyDrawable(applyRunnable.drawable, true);
    }
    else {
      MainThread.getHandler().post(applyRunnable);
    }
  }
}
