/*
 * Future callback that ignores both success and failure, for futures whose outcome needs no
 * handling.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class NoOpCallback implements FutureCallback {
  @Override
  public final void onSuccess(Object obj0) {}

  @Override
  public final void onFailure(Throwable thr0) {}

  public NoOpCallback() {}
}
