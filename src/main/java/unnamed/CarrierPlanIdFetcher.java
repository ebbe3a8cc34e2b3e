/*
 * Sends a carrier plan ID request through the injected service and returns the answer as a
 * ListenableFuture. The service's task is chained to a CarrierPlanIdParser on the given executor.
 * The parsed task is then wrapped in a TaskFuture, which a completion listener settles.
 */
package unnamed;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdRequest;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class CarrierPlanIdFetcher {
  private final Executor executor;
  private final PlanRequestService client;

  public CarrierPlanIdFetcher(Executor executor, PlanRequestService client) {
    this.executor = executor;
    this.client = client;
  }

  public final ListenableFuture fetchCarrierPlanId() {
    baso unusedValue = bate.a;
    MdpCarrierPlanIdRequestBuilder requestBuilder = new MdpCarrierPlanIdRequestBuilder();
    MdpCarrierPlanIdRequest request = requestBuilder.request;
    request.apiKey = "YOUR_API_KEY";
    ResultTask task = client.requestCarrierPlanId(request);
    CarrierPlanIdParser parser = new CarrierPlanIdParser();
    ResultTask continuedTask = task.continueWith(executor, parser);
    TaskFuture future = new TaskFuture(continuedTask);
    // The listener runs on the direct executor, so the future is settled on whichever thread
    // completes the parsed task.
    continuedTask.addCompleteListener(MoreExecutors.directExecutor(), new TaskFutureListener(future));
    return future;
  }
}
