/*
 * Loads one account avatar for an ImageRequest3 and applies it. A cancelled request or a collected
 * view ends the run, and a request with no account gets the placeholder. Otherwise the run builds
 * a cache key from the URL, the variant and the size tag, and a hit in ImageCaches.drawables ends
 * the load. A hit in bitmapDrawables is shown while a bitmap is fetched at a dp size bucket and
 * handed to ImageResultCallback. Drawables are applied at once on the main thread and posted to
 * its handler from any other thread.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.Objects;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ImageRequestApplyTask implements Runnable {
  public final ImageRequest3 request;

  public ImageRequestApplyTask(ImageRequest3 request) {
    this.request = request;
  }

  @Override
  public final void run() {
    ImageRequest3 request = this.request;
    ImageView view = (ImageView) request.viewRef.get();
    if(request.cancelled) {
      return;
    }

    if(view == null) {
      return;
    }

    Object account = request.account;
    // No account means only the placeholder, applied as the final result (clearTag true), so no
    // load starts.
    if(account == null) {
      Context context = view.getContext();
      ContextLoadRunnable contextLoad = new ContextLoadRunnable(request, context);
      if(MainThread.isMainThread(Thread.currentThread())) {
        ImageRequest3 target = contextLoad.request;
        target.applyDrawable(((ImageLoaderConfig) target.configProvider).placeholderProvider.getDrawable(contextLoad.context), true);
        return;
      }

      MainThread.getHandler().post(contextLoad);
      return;
    }

    // An Integer tag is the requested size in pixels; any other tag leaves requestedSize at baar.a
    // and the size at or(0).
    Object tag = view.getTag(2131429116);
    Optional requestedSize;
    if(tag instanceof Integer) {
      requestedSize = Optional.of(Objects.requireNonNull((Integer) tag));
    }
    else {
      requestedSize = baar.a;
    }

    int index = 0;
    Integer size = (Integer) requestedSize.or(0);
    int sizeValue = size;
    Account2 imageAccount = (Account2) account;
    StringBuilder keyBuilder = new StringBuilder(imageAccount.getUrl());
    String variant = imageAccount.getVariant();
    if(variant != null) {
      keyBuilder.append(' ');
      keyBuilder.append(variant);
    }

    // Key is "url[ variant] size", e.g. URL u, variant v, size 96 give "u v 96"; the same key is
    // used by both caches and the callback.
    Object[] keyParts = {keyBuilder.toString(), size};
    String cacheKey = String.format(Locale.ROOT, "%s %s", keyParts);
    Drawable cachedDrawable = (Drawable) ImageCaches.drawables.get(cacheKey);
    if(cachedDrawable != null) {
      ApplyDrawableRunnable applyRunnable = new ApplyDrawableRunnable(request, cachedDrawable);
      if(MainThread.isMainThread(Thread.currentThread())) {
        applyRunnable.request.applyDrawable(applyRunnable.drawable, true);
        return;
      }

      MainThread.getHandler().post(applyRunnable);
      return;
    }

    Object configProvider = request.configProvider;
    Drawable bitmapDrawable = (Drawable) ImageCaches.bitmapDrawables.get(cacheKey);
    if(bitmapDrawable != null) {
      DrawableSetRunnable setRunnable = new DrawableSetRunnable(request, bitmapDrawable);
      if(MainThread.isMainThread(Thread.currentThread())) {
        // clearTag false keeps the request live, because this cached bitmap is only shown until
        // the fresh load's result arrives.
        setRunnable.request.applyDrawable(setRunnable.drawable, false);
      }
      else {
        MainThread.getHandler().post(setRunnable);
      }
    }

    ImageLoaderConfig config = (ImageLoaderConfig) configProvider;
    ImageRenderer secondaryRetriever = config.secondaryImageRetriever;
    ImageRenderer retriever = config.imageRetriever;
    ImageResultCallback callback = new ImageResultCallback(request, cacheKey, bitmapDrawable, secondaryRetriever, sizeValue);
    int bucket = 64;
    // Size 0 keeps bucket 64. Otherwise pixels become dp: 96 px at density 2.0 is 48 dp, so the
    // bucket is 48. Anything over 240 dp falls through to 240.
    if(sizeValue > 0) {
      float sizeDp = sizeValue / ((ContextImageRenderer) retriever).context.getResources().getDisplayMetrics().density;
      int[] buckets = {32, 48, 64, 120, 240};
      // Smallest bucket that fits the requested size, else the largest one
      while(true) {
        if(index >= 5) {
          bucket = 240;
          break;
        }

        bucket = buckets[index];
        if(sizeDp <= bucket) {
          break;
        }

        index++;
      }
    }

    ListenableFuture future = ((ContextImageRenderer) retriever).loader.loadBitmap(imageAccount.getUrl(), bucket);
    LoadCallbackTask callbackTask = new LoadCallbackTask(callback);
    Executor executor = MoreExecutors.directExecutor();
    // The direct executor runs the callback on whichever thread completes the future.
    Futures.addCallback(future, callbackTask, executor);
  }
}
