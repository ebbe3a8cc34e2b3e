/*
 * Receives an API result and settles the future. Status code 14 raises an AssertionError whose
 * message says the blocking API is never used for these calls. A code above 0, such as 7, fails
 * the future with ResultWithStatus and releases a releasable result at once. A code of 0 or below
 * hands conversion to the executor through ResultCallbackTask, which releases the result
 * afterwards.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import com.google.common.base.Function;

public final class ResultListener implements ResultCallback {
  public ResultListener(SettableFuture future, Executor executor, Function function) {
    this.future = future;
    this.executor = executor;
    converter = function;
  }

  public final SettableFuture future;

  public final Executor executor;

  public final Function converter;

  @Override
  public final void a(Result result) {
    Status status = result.a();
    int statusCode = status.f;
    if (statusCode == 14) {
      throw new AssertionError("We never use the blocking API for these calls: "
          .concat(String.valueOf(String.valueOf(result))));
    }
    SettableFuture future = this.future;
    if (statusCode > 0) {
      future.setException(new ResultWithStatus(result, status));
      if (result instanceof Releasable) {
        ((Releasable) result).b();
      }
    } else {
      Function converter = this.converter;
      executor.execute(new ResultCallbackTask(future, converter, result));
    }
  }
}
