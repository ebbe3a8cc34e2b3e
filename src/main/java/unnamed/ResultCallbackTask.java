/*
 * Runs on the result executor: applies the converter to a successful result and sets the future to
 * its output, or to the RuntimeException it throws. A releasable result is released in the finally
 * block, so the converter must finish with it before returning.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.base.Function;

public final class ResultCallbackTask implements Runnable {
  public ResultCallbackTask(SettableFuture future, Function function, Result taskResult) {
    this.future = future;
    converter = function;
    result = taskResult;
  }

  public final SettableFuture future;

  public final Function converter;

  public final Result result;

  @Override
  public final void run() {
    Function converter = this.converter;
    SettableFuture future = this.future;
    Result task = this.result;
    try {
      future.set(converter.apply(task));
    } catch (RuntimeException runtimeException) {
      future.setException(runtimeException);
    } finally {
      if (task instanceof Releasable) {
        ((Releasable) task).b();
      }
    }
  }
}
