/*
 * Entry point for rich content that the input method commits into an EditTextView. It rejects
 * content without a URI and requests read permission when the action flags ask for it. It then
 * links ContentUriLoader, PermissionReleaser, RichContentCommitter and RichContentErrorHandler
 * into an asynchronous chain. Returning true means only that the chain was subscribed, not that
 * the content was sent.
 */
package unnamed;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Receiver for rich content committed by the input method. */
public final class RichContentReceiver implements InputConnectionCompat.OnCommitContentListener {

  public final EditTextView view;

  /**
   * Passed to each RichContentCommitter, which hands it to the command dispatcher.
   */
  public final SubmessageBaseMessage callback;

  public RichContentReceiver(EditTextView view, SubmessageBaseMessage callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public boolean onCommitContent(InputContentInfoCompat contentInfo,
      int actionFlags, Bundle uiOptions) {
    InputContentInfo contentInfoCompat = (InputContentInfo) contentInfo.unwrap();

    Uri contentUri = contentInfoCompat.getContentUri();
    // Returning false tells the input method that the content was not accepted.
    if (contentUri == null) {
      view.settings.logger().log(
          LogType.LOG_TYPE_INTERNAL_ERROR,
          "Content URI is unexpectedly null. "
          + "This should NEVER happen and represents a breach in contract from the IME "
          + "(consider reporting a bug to the IME and/or review integration point).");
      return false;
    }
    // Bit 1 is the read-URI grant flag. PermissionReleaser later tests the same bit by its
    // constant, so a permission requested here is released after loading.
    if ((actionFlags & 1) != 0) {
      try {
        contentInfoCompat.requestPermission();
      } catch (RuntimeException e) {
        view.settings.logger().logException(
            LogType.LOG_TYPE_INTERNAL_ERROR,
            "InputContentInfoCompat#requestPermission() failed. "
                + "This is usually due to developer error, but could also be due e.g. trying to "
                + "access files after permission is revoked. "
                + "Review the EditTextView implementation.",
            e);
        // No chain is built after a failed request, so no release follows.
        return false;
      }
    }

    SubmessageBaseMessage currentCallback = callback;

    // Load the content in the background, release the permission when done and deliver the
    // result on the view's handler.
    Context applicationContext = view.getContext().getApplicationContext();
    ExecutorService backgroundService = view.settings.backgroundExecutor();
    ExecutorWrappingScheduler backgroundScheduler = new ExecutorWrappingScheduler(backgroundService);
    ContentUriLoader loader = new ContentUriLoader(applicationContext, contentUri);
    FromCallableSingle loadSingle = new FromCallableSingle(loader);
    SubscribeOnSingle subscribeOnSingle = new SubscribeOnSingle(loadSingle, backgroundScheduler);
    PermissionReleaser releaser = new PermissionReleaser(view, actionFlags, contentInfo);
    DoFinallySingle finallySingle = new DoFinallySingle(subscribeOnSingle, releaser);
    // Posting to the view's handler runs the committer or the error handler on that handler's
    // thread.
    Executor executor = view.handler::post;
    ExecutorWrappingScheduler mainScheduler = new ExecutorWrappingScheduler(executor);
    ObserveOnSingle observeOnSingle = new ObserveOnSingle(finallySingle, mainScheduler);
    RichContentCommitter committer = new RichContentCommitter(view, currentCallback, contentInfo);
    RichContentErrorHandler errorHandler = new RichContentErrorHandler(view);
    CallbackObserver observer = new CallbackObserver(committer, errorHandler);
    try {
      // Subscribes to the source beneath the observe-on step, wrapping the observer in
      // ObserveOnObserver with the main scheduler.
      observeOnSingle.source.subscribe(new ObserveOnObserver(observer, observeOnSingle.scheduler));
      return true;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("subscribeActual failed");
      wrapped.initCause(e);
      throw wrapped;
    }
  }
}
