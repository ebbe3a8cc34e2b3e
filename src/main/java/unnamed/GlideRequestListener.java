/*
 * Glide listener for PaletteThumbnailController. On failure, it notifies the page's progress
 * listener according to which of the item's views failed. On success, it may drop the view's
 * background and stores the bitmap in the current ThumbnailState, then queues a PaletteRunnable to
 * derive a color. Both callbacks return false, so Glide still updates the target itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class GlideRequestListener implements RequestListener {
  final PaletteThumbnailController controller;

  public GlideRequestListener(PaletteThumbnailController controller) {
    this.controller = controller;
  }

  @Override
  public final boolean onLoadFailed(
    GlideException exception,
    Object model,
    Target target,
    boolean isFirstResource
  ) {
    PaletteThumbnailController accountMenuRenderer = this.controller;
    ThumbnailState thumbnailState = accountMenuRenderer.state;
    // A null state, either never set or cleared by clear2, means nothing is notified.
    if (thumbnailState != null) {
      ImageView imageView = accountMenuRenderer.imageView;
      if (!thumbnailState.cancelled) {
          ResultHolder5 pageController3 = thumbnailState.holder;
          if (pageController3 != null) {
            ControllerRef generalErrorController =
                pageController3.result;
            if (generalErrorController != null) {
              DisplayItemViewHolder displayItemViewHolder =
                  generalErrorController.controller;
              ProgressListener progressListener = displayItemViewHolder.actionListener;
              if (progressListener != null) {
                // The view is matched by identity: the thumbnail view calls onProgressEnd, the
                // avatar view calls onProgressStart, and any other view calls nothing.
                if (imageView == displayItemViewHolder.thumbnailView) {
                  progressListener.onProgressEnd();
                } else if (imageView == displayItemViewHolder.avatarView) {
                  progressListener.onProgressStart();
                }
              }
            }
          }
        }
      }
    return false;
  }

  @Override
  public final boolean onResourceReady(
    Object dataIn,
    Object model,
    Target target,
    DataSource dataSource,
    boolean isFirstResource
  ) {
    Drawable bitmapDrawable = (Drawable) dataIn;
    PaletteThumbnailController paletteThumbnailController =
        this.controller;
    ThumbnailState thumbnailState = paletteThumbnailController.state;
    if (thumbnailState != null) {
      // Only BitmapDrawable results get the corner check and color extraction; other drawables are
      // shown without either.
      if (bitmapDrawable instanceof BitmapDrawable) {
        BitmapDrawable bitmapDrawable2 = (BitmapDrawable) bitmapDrawable;
        Bitmap bitmap = bitmapDrawable2.getBitmap();
        // All four corners fully transparent: drop the view's background.
        if (!paletteThumbnailController.skipBackground
            && (bitmap.getPixel(0, 0) & -16777216) == 0
            && (bitmap.getPixel(bitmap.getWidth() - 1, 0) & -16777216) == 0
            && (bitmap.getPixel(0, bitmap.getHeight() - 1) & -16777216) == 0
            && (bitmap.getPixel(
            bitmap.getWidth() - 1,
            bitmap.getHeight() - 1
        ) & -16777216) == 0) {
          paletteThumbnailController.imageView.setBackgroundResource(android.R.color.transparent);
        }
        Bitmap bitmap2 = bitmapDrawable2.getBitmap();
        boolean z = thumbnailState.cancelled;
        // Skipped when the state is cancelled or has no holder, so no palette work is queued for
        // it.
        if (!z && thumbnailState.holder != null) {
          synchronized (thumbnailState.lock) {
            thumbnailState.bitmap = bitmap2;
            // The bitmap is read back under the lock; if it is null or recycled, the method
            // returns before any PaletteRunnable is queued.
            Bitmap bitmap3 = thumbnailState.bitmap;
            if (bitmap3 == null
                || bitmap3.isRecycled()) {
              return false;
            }
          }
          // Extraction runs on the shared pool outside the lock; PaletteRunnable checks the bitmap
          // again under the same lock.
          PaletteThumbnailController.executor.execute(new PaletteRunnable(thumbnailState));
        }
      }
    }
    return false;
  }
}
