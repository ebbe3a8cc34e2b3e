/*
 * Forwards a Guava future's outcome to an androidx Completer: a failure's throwable goes to
 * setException, and a non-null success value goes to set.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

final class FutureCompleterListener implements FutureCallback {
  /**
   * Public and not set by the constructor, so it must be assigned before either callback runs,
   * because both callbacks dereference it.
   */
  public Completer completer;

  @Override
  public final void onFailure(Throwable th) {
    completer.setException(th);
  }

  @Override
  public final void onSuccess(Object result) {
    if (result != null) {
      completer.set(result);
    }
    completer.setException(new NullPointerException());
  }

  public FutureCompleterListener() {}
}
