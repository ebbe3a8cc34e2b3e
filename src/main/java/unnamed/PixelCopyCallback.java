/*
 * Handles the result of an asynchronous pixel copy into a bitmap. If the emitter is already
 * disposed, the bitmap is recycled and nothing else happens. On success, saving the bitmap is
 * scheduled on the handler's request scheduler, and the emitter completes when the save finishes
 * or fails with its error. On failure, the bitmap is recycled and the handler's view capture path
 * takes over the same emitter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

/** Callback implementation for the initial PixelCopy request. */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
  public final ViewScreenshotter handler;
  public final ElementCallback emitter;
  public final Bitmap bitmap;
  public final String contentId;
  public final View view;

  public PixelCopyCallback(
      ViewScreenshotter handler,
      ElementCallback emitter,
      Bitmap bitmap,
      String contentId,
      View view) {
    this.handler = handler;
    this.emitter = emitter;
    this.bitmap = bitmap;
    this.contentId = contentId;
    this.view = view;
  }

  @Override
  public void onPixelCopyFinished(int copyResult) {
    // This check comes first, so a callback that arrives late frees the bitmap instead of
    // signalling an emitter that has already terminated.
    if (emitter.get() == DisposableHelper.DISPOSED) {
      // Skipping PixelCopy callback because the Elements emitter has terminated
      // already.
      bitmap.recycle();
      return;
    }
    if (copyResult == PixelCopy.SUCCESS) {
      ActionObservable onGetRequestType = new ActionObservable(() -> handler.saveBitmap(contentId, bitmap));
      CommandStreamSubscribe commandStreamSubscribe = new CommandStreamSubscribe(onGetRequestType, this.handler.getRequestType);
      ResultSubscriber onBitmapSaved = new ResultSubscriber(
          new ErrorConsumer8(
            emitter),
          () -> this.emitter.onComplete()
      );
      try {
        SubscribeOnTask task = new SubscribeOnTask(onBitmapSaved, commandStreamSubscribe.source);
        // The subscriber is given the task before it is scheduled, and the handle returned by
        // scheduleDirect is stored in the task's slot afterwards.
        DisposableHelper.setOnce(onBitmapSaved, task);
        DisposableHandle scheduled = commandStreamSubscribe.scheduler.scheduleDirect(task);
        DisposableHelper.replace(task.slot, scheduled);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped =
            new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        wrapped.initCause(e);
        throw wrapped;
      }
      DisposableHelper.set(emitter, onBitmapSaved);
    } else {
      // The hardware PixelCopy operation failed; use fallback view capture.
      bitmap.recycle();
      handler.shareViewImage(view, contentId, emitter);
    }
  }
}
