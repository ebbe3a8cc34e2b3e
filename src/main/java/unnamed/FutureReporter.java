package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Reports the failure of a future nobody waits on to the log; a success is not reported. */
public final class FutureReporter {
  private FutureReporter() {}

  public static void report(ListenableFuture future) {
    Futures.addCallback(future, new FutureCallback() {
      @Override
      public void onSuccess(Object result) {}

      @Override
      public void onFailure(Throwable t) {
        Log.e("FutureReporter", "Future failed", t);
      }
    }, DirectExecutor.INSTANCE);
  }
}
