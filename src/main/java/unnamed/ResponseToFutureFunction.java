/*
 * Turns a TrafficResponse into a future: status 1 with a body succeeds with the parsed result,
 * other statuses fail with the carried error, and a null response fails with
 * IllegalStateException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ResponseToFutureFunction implements com.google.common.util.concurrent.AsyncFunction {
  public final Runnable action;

  public ResponseToFutureFunction(Runnable action) {
    this.action = action;
  }

  @Override
  public final ListenableFuture apply(Object responseObj) {
    TrafficResponse response = (TrafficResponse) responseObj;
    if (response != null) {
      if (response.getStatusCode() == 1) {
        if (((ResponseResult) response.getResult()).body != null) {
          // The action must be a ServiceStopRunnable; its service's request builder is finished
          // before the result future is returned.
          ServiceStopRunnable action = (ServiceStopRunnable) this.action;
          RequestService service = (RequestService) action.service;
          service.requestBuilder.finish();
          ParsedResult result = response.getResult();
          return Futures.immediateFuture(result);
        }
      } else {
        TrafficException error = ((ErrorResult) response.getError()).getError();
        ListenableFuture failedFuture = Futures.immediateFailedFuture(error);
        return failedFuture;
      }
    }
    // A status-1 response whose body is null also ends here, with the same message.
    ListenableFuture result = Futures.immediateFailedFuture(new IllegalStateException("Response was null. This should not have happened."));
    return result;
  }
}
