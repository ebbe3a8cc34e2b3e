/*
 * Per-load state shared by GlideRequestListener, PaletteRunnable and ThumbnailClearRunnable. The
 * bitmap is read and written under lock, and updateRunnable delivers the chosen color on the main
 * thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/** State of the displayed thumbnail. */
final class ThumbnailState {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public Bitmap bitmap;
  public volatile boolean cancelled;
  int color;
  public ResultHolder5 holder;
  public ImageView imageView;
  public final Object lock;
  /**
   * Holds the background color passed in; PaletteRunnable uses it as the default when no swatch
   * color differs from it.
   */
  public final int size;
  public final Runnable updateRunnable;

  public ThumbnailState(ResultHolder5 pageController, ImageView imageView, int backgroundColor) {
    this.lock = new Object();
    this.color = -16777216;
    this.cancelled = false;
    this.updateRunnable = new ThumbnailClearRunnable(this);
    this.holder = pageController;
    this.imageView = imageView;
    this.size = backgroundColor;
  }
}
