package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that posts its result back to the owner task through the
 * owner's handler.
 */
final class FetchTask extends FutureTask {

  final BackgroundTask2 owner;

  public FetchTask(BackgroundTask2 owner, Callable task) {
    super(task);
    this.owner = owner;
  }

  /**
   * Posts the result, or null on cancellation, unless the owner was already
   * invoked.
   */
  @Override
  protected final void done() {
    try {
      // get() does not block here, because done() runs only after completion or cancellation.
      Object result = get();
      BackgroundTask2 theOwner = owner;
      // A FetchResultRunnable is queued on the main handler only while the owner's started flag is
      // false.
      if (!theOwner.started.get()) {
        BackgroundTask2.getMainHandler()
            .post(new FetchResultRunnable(theOwner, result));
      }
    } catch (InterruptedException e) {
      // An interrupt is only logged, and nothing is posted.
      Log.w("AsyncTask", e);
    } catch (ExecutionException e) {
      // The cause passed on is the callable's own exception, not the ExecutionException wrapper.
      throw new RuntimeException("An error occurred while executing "
          + "doInBackground()", e.getCause());
    } catch (CancellationException e) {
      // Cancellation still posts, with a null result, and FetchResultRunnable then calls
      // onCancelled.
      BackgroundTask2 theOwner = owner;
      if (!theOwner.started.get()) {
          BackgroundTask2.getMainHandler()
          .post(new FetchResultRunnable(theOwner, null));
      }
    } catch (Throwable t) {
      throw new RuntimeException("An error occurred while executing "
          + "doInBackground()", t);
    }
  }
}
