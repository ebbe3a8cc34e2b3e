package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

/**
 * Captures a view for a screenshot request, using PixelCopy when possible and shareViewImage
 * otherwise.
 */
public final class ViewSnapshotSubscribe implements CompletableOnSubscribe {
  public final ViewScreenshotter handler;
  public final View view;
  public final ScreenshotRequest request;

  public ViewSnapshotSubscribe(
      ViewScreenshotter handler, View view, ScreenshotRequest request) {
    this.handler = handler;
    this.view = view;
    this.request = request;
  }

  @Override
  public void subscribe(ElementCallback emitter) {
    // With capture disabled, every request takes the shareViewImage path.
    if (!handler.enabled) {
      // Screen capture is not enabled.
      handler.shareViewImage(view, request.contentId, emitter);
      return;
    }

    String contentId = request.contentId;
    Window window = ViewScreenshotter.findWindow(view);

    // Only use the hardware PixelCopy API if the View is attached to a Window and has non-zero
    // size. Fall back to the software View capture approach otherwise.
    if (window == null || !view.isAttachedToWindow() || view.getWidth() <= 0 || view.getHeight() <= 0) {
      handler.shareViewImage(view, contentId, emitter);
      return;
    }

    // Create a Bitmap with the same size as the View in ARGB_8888 format.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

    // PixelCopy View contents from the width and height of the given View.
    int[] position = new int[2];
    // The rectangle is in window coordinates, matching the window PixelCopy reads. For example, a
    // 200x100 view at (10, 40) copies Rect(10, 40, 210, 140).
    view.getLocationInWindow(position);
    Rect rect = new Rect(position[0], position[1], position[0] + view.getWidth(), position[1] + view.getHeight());

    // Run a callback on the View handler thread (if available), otherwise run on the main thread.
    Handler callbackHandler = view.getHandler() != null ? view.getHandler() : new Handler(Looper.getMainLooper());

    try {
      // Use the PixelCopy API to create a copy of the Window contents in the given View area.
      PixelCopy.OnPixelCopyFinishedListener pixelCopyListener = new PixelCopyCallback(handler, emitter, bitmap, contentId, view);
      // From here PixelCopyCallback owns the bitmap. It recycles the bitmap on disposal or
      // failure, and otherwise passes it to saveBitmap.
      PixelCopy.request(window, rect, bitmap, pixelCopyListener, callbackHandler);
    } catch (IllegalArgumentException e) {
      // When request throws, no callback will run, so the bitmap is recycled here.
      bitmap.recycle();

      // Log an error when PixelCopy cannot be executed, and use fallback view capture.
      FloggerHelper.logWithCause(
          PrimesLoggerHolder.singletonLogger.e(),
          "Hardware PixelCopy failed",
          "com/google/android/libraries/elements/contrib/commands/ViewToImageBytesCommandHandler",
          "saveViewViaPixelCopy",
          '\u009d',
          "ViewToImageBytesCommandHandler.java",
          e);

      handler.shareViewImage(view, contentId, emitter);
    }
  }
}
