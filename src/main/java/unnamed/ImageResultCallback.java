/*
 * Handles a bitmap result for an image request by choosing one of four paths. Cancelled requests
 * are ignored, and a bitmap is passed to the request for caching. With no bitmap, a placeholder is
 * shown if one was given, a network render is tried if the account's key reports metadata, or else
 * the view's request tag is cleared. Background work goes to the request's executor when called on
 * the main thread and runs inline otherwise; view work runs inline on the main thread and is
 * posted to the main handler otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageResultCallback implements BitmapListener {
  public final ImageRequest3 request;
  public final String cacheKey;
  public final Drawable placeholder;
  public final ImageRenderer fetcher;
  public final int size;

  public ImageResultCallback(ImageRequest3 request, String cacheKey, Drawable placeholder, ImageRenderer fetcher, int size) {
    this.request = request;
    this.cacheKey = cacheKey;
    this.placeholder = placeholder;
    this.fetcher = fetcher;
    this.size = size;
  }

  @Override
  public final void onBitmapReady(Bitmap bitmap) {
    ImageRequest3 request = this.request;
    // A cancelled request gets no further work, not even a fallback.
    if(request.cancelled) {
      return;
    }

    String cacheKey = this.cacheKey;
    if(bitmap != null) {
      // Caching stays off the main thread: it goes to the executor when called there and runs
      // inline on any other thread.
      BitmapCacheRunnable cacheRunnable = new BitmapCacheRunnable(request, bitmap, cacheKey);
      if(MainThread.isMainThread(Thread.currentThread())) {
        request.executor.execute(cacheRunnable);
        return;
      }

      cacheRunnable.request.onBitmapLoaded(cacheRunnable.bitmap, cacheRunnable.cacheKey);
      return;
    }

    Drawable placeholder = this.placeholder;
    // The placeholder is preferred over a network retry.
    if(placeholder != null) {
      FadeInDrawableRunnable fadeInRunnable = new FadeInDrawableRunnable(request, placeholder);
      if(MainThread.isMainThread(Thread.currentThread())) {
        fadeInRunnable.request.applyDrawable(fadeInRunnable.drawable, true);
        return;
      }

      MainThread.getHandler().post(fadeInRunnable);
      return;
    }

    Account2 account = (Account2) request.account;
    // Builds a loader key from the account's URL, label, variant and metadata only to read
    // isMetadataAvailable; request.account must be an Account2.
    if(new OneGoogleAvatarImageLoaderKey(account.getUrl(), account.getUrl(), account.getLabel(), account.getVariant(), account.getMetadata()).isMetadataAvailable) {
      int size = this.size;
      ImageRenderer fetcher = this.fetcher;
      NetworkLoadRunnable networkLoadRunnable = new NetworkLoadRunnable(request, fetcher, size, cacheKey);
      if(MainThread.isMainThread(Thread.currentThread())) {
        request.executor.execute(networkLoadRunnable);
        return;
      }

      networkLoadRunnable.run();
    }
    else {
      ClearTagRunnable clearTagRunnable = new ClearTagRunnable(request);
      if(MainThread.isMainThread(Thread.currentThread())) {
        clearTagRunnable.run();
      }
      else {
        MainThread.getHandler().post(clearTagRunnable);
      }
    }
  }
}
