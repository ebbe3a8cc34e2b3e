package unnamed;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdRequest;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class CarrierPlanIdFetcher {
  private final Executor executor;
  private final rwt client;

  public CarrierPlanIdFetcher(Executor executor, rwt client) {
    this.executor = executor;
    this.client = client;
  }

  /**
   * Parsing runs as a continuation on the injected executor, not on the client's thread.
   */
  public final ListenableFuture fetchCarrierPlanId() {
    baso unusedValue = bate.a;
    rwi requestBuilder = new rwi();
    MdpCarrierPlanIdRequest request = requestBuilder.a;
    request.a = "YOUR_API_KEY";
    snn task = client.a(request);
    CarrierPlanIdParser parser = new CarrierPlanIdParser();
    snn continuedTask = task.a(executor, parser);
    TaskFuture future = new TaskFuture(continuedTask);
    // Attaches the listener that links the continued task's outcome to the returned future.
    continuedTask.l(MoreExecutors.directExecutor(), new TaskFutureListener(future));
    return future;
  }
}
