/*
 * Ignores success and, on failure, posts a RethrowRunnable with the cause to the main-thread
 * handler.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class ErrorReportingCallback implements FutureCallback<Void> {
  @Override
  public void onSuccess(Void result) {
  }

  @Override
  public void onFailure(Throwable cause) {
    MainThread.handler().post(new RethrowRunnable(cause));
  }
}
