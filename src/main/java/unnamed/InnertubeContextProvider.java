/*
 * Adds data plan information (CPID, carrier ID and delegate ID from a ClientIdentitySource) to
 * InnerTube request contexts. createContext builds a fresh context holding only that information.
 * decorateAsync runs createContext on the caller's executor under the current trace span. decorate
 * merges the same fields into an existing context builder and keeps its other client info. The
 * identity and the delegate ID are read through separate get calls on the provider.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

final class InnertubeContextProvider implements RequestContextDecorator {
  /**
   * Resolved on each read rather than at construction.
   */
  private final Provider identitySource;

  public InnertubeContextProvider(Provider identitySource) {
    this.identitySource = identitySource;
  }

  @Override
  public final AsyncType getRequestStage() {
    return AsyncType.MOBILE_DATA_PLAN_REQUEST_CONTEXT;
  }

  @Override
  public final AsyncType getResponseStage() {
    return AsyncType.UNUSED_1;
  }

  /**
   * Wraps createContext in a ListenableFutureTask tied to a trace span, starts it on the executor
   * and returns the task itself as the future.
   */
  @Override
  public final ListenableFuture decorateAsync(RequestContextKey key, Executor executor) {
    Callable callable = () -> createContext(key);
    long stamp = TaskWrapper.stamp;
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan currentSpan = traceState.currentSpan;
    // Reuse the running span unless there is none, in which case a new one is started.
    TraceSpan span =
        currentSpan == null || currentSpan == NoopTrace.INSTANCE
            ? RootTrace.createRoot(traceState)
            : currentSpan;
    CallableFuture callableFuture = new CallableFuture(span, callable);
    ListenableFutureTask futureTask = ListenableFutureTask.create(callableFuture);
    executor.execute(futureTask);
    return futureTask;
  }

  @Override
  public final InnertubeContext$InnerTubeContext createContext(RequestContextKey key) {
    DataPlanIdentifier identity = ((ClientIdentitySource) identitySource.get()).getIdentity();
    String delegateId = ((ClientIdentitySource) identitySource.get()).getDelegateId();
    if (identity == null && delegateId == null) {
      return InnertubeContext$InnerTubeContext.getDefaultInstance();
    }
    DataPlanInfoBuilder dataPlanInfoBuilder =
        (DataPlanInfoBuilder) DataPlanInfo.DEFAULT_INSTANCE.createBuilder();
    if (identity != null) {
      String cpid = identity.getCpid();
      // copyOnWrite is called before every direct write to instance, as the protobuf lite builder
      // requires.
      dataPlanInfoBuilder.copyOnWrite();
      DataPlanInfo dataPlanInfo = (DataPlanInfo) dataPlanInfoBuilder.instance;
      dataPlanInfo.b |= 1;
      dataPlanInfo.c = cpid;
      long carrierId = identity.getCarrierId();
      dataPlanInfoBuilder.copyOnWrite();
      DataPlanInfo dataPlanInfo2 = (DataPlanInfo) dataPlanInfoBuilder.instance;
      dataPlanInfo2.b |= 2;
      dataPlanInfo2.d = carrierId;
    }
    if (delegateId != null) {
      dataPlanInfoBuilder.copyOnWrite();
      DataPlanInfo dataPlanInfo3 = (DataPlanInfo) dataPlanInfoBuilder.instance;
      dataPlanInfo3.b |= 4;
      dataPlanInfo3.e = delegateId;
    }
    InnerTubeContextBuilder innerTubeContextBuilder =
        (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
    ClientInfoBuilder clientInfoBuilder =
        (ClientInfoBuilder) InnertubeContext$ClientInfo.DEFAULT_INSTANCE.createBuilder();
    clientInfoBuilder.copyOnWrite();
    InnertubeContext$ClientInfo innertubeContext$ClientInfo =
        (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
    DataPlanInfo dataPlanInfo4 = (DataPlanInfo) dataPlanInfoBuilder.build();
    // getClass acts as a null check on the built message before it is stored.
    dataPlanInfo4.getClass();
    innertubeContext$ClientInfo.I = dataPlanInfo4;
    innertubeContext$ClientInfo.c |= Integer.MIN_VALUE;
    innerTubeContextBuilder.copyOnWrite();
    InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext =
        (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.instance;
    InnertubeContext$ClientInfo innertubeContext$ClientInfo2 =
        (InnertubeContext$ClientInfo) clientInfoBuilder.build();
    innertubeContext$ClientInfo2.getClass();
    innertubeContext$InnerTubeContext.c = innertubeContext$ClientInfo2;
    innertubeContext$InnerTubeContext.b |= 1;
    return (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.build();
  }

  @Override
  public final EnumSet getRequestTypes() {
    return EnumSet.of(ExecutorType.BINDER);
  }

  @Override
  public final void decorateContext(InnerTubeContextBuilder builder) {
    throw null;
  }

  @Override
  public final boolean isAsync() {
    return false;
  }

  /**
   * Starts from the context's current client info, or the default instance, so existing client
   * fields survive. The identity step and the delegate step each rebuild data plan info from the
   * client builder's current I. The delegate ID is therefore layered on top of the CPID and
   * carrier ID written just before.
   */
  @Override
  public final void decorate(InnerTubeContextBuilder innerTubeContextBuilder, String visitorData) {
    GeneratedMessageLite dataPlanInfo;
    DataPlanIdentifier identity = ((ClientIdentitySource) identitySource.get()).getIdentity();
    GeneratedMessageLite currentClientInfo =
        ((InnertubeContext$InnerTubeContext) innerTubeContextBuilder.instance).c;
    if (currentClientInfo == null) {
      currentClientInfo = InnertubeContext$ClientInfo.getDefaultInstance();
    }
    ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) currentClientInfo.toBuilder();
    if (identity != null) {
      InnertubeContext$ClientInfo innertubeContext$ClientInfo =
          (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
      GeneratedMessageLite dataPlanInfo2 = innertubeContext$ClientInfo.I;
      if (dataPlanInfo2 == null) {
        dataPlanInfo2 = DataPlanInfo.DEFAULT_INSTANCE;
      }
      DataPlanInfoBuilder dataPlanInfoBuilder = (DataPlanInfoBuilder) dataPlanInfo2.toBuilder();
      String cpid = identity.getCpid();
      dataPlanInfoBuilder.copyOnWrite();
      DataPlanInfo dataPlanInfo3 = (DataPlanInfo) dataPlanInfoBuilder.instance;
      dataPlanInfo3.b |= 1;
      dataPlanInfo3.c = cpid;
      long carrierId = identity.getCarrierId();
      dataPlanInfoBuilder.copyOnWrite();
      DataPlanInfo dataPlanInfo4 = (DataPlanInfo) dataPlanInfoBuilder.instance;
      dataPlanInfo4.b |= 2;
      dataPlanInfo4.d = carrierId;
      clientInfoBuilder.copyOnWrite();
      InnertubeContext$ClientInfo innertubeContext$ClientInfo2 =
          (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
      DataPlanInfo dataPlanInfo5 = (DataPlanInfo) dataPlanInfoBuilder.build();
      dataPlanInfo5.getClass();
      innertubeContext$ClientInfo2.I = dataPlanInfo5;
      innertubeContext$ClientInfo2.c |= Integer.MIN_VALUE;
      innerTubeContextBuilder.copyOnWrite();
      InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext =
          (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.instance;
      InnertubeContext$ClientInfo innertubeContext$ClientInfo3 =
          (InnertubeContext$ClientInfo) clientInfoBuilder.build();
      innertubeContext$ClientInfo3.getClass();
      // The context's client info is replaced here, before the delegate step, so an identity alone
      // is enough to update the context.
      innertubeContext$InnerTubeContext.c = innertubeContext$ClientInfo3;
      innertubeContext$InnerTubeContext.b |= 1;
    }
    String delegateId = ((ClientIdentitySource) identitySource.get()).getDelegateId();
    // Rewrites the context's client info once more. With neither an identity nor a delegate ID,
    // the context is left untouched.
    if (delegateId != null) {
      InnertubeContext$ClientInfo innertubeContext$ClientInfo4 =
          (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
      GeneratedMessageLite dataPlanInfo6 = innertubeContext$ClientInfo4.I;
      if (dataPlanInfo6 == null) {
        dataPlanInfo = DataPlanInfo.DEFAULT_INSTANCE;
      } else {
        dataPlanInfo = dataPlanInfo6;
      }
      DataPlanInfoBuilder dataPlanInfoBuilder2 = (DataPlanInfoBuilder) dataPlanInfo.toBuilder();
      dataPlanInfoBuilder2.copyOnWrite();
      DataPlanInfo dataPlanInfo7 = (DataPlanInfo) dataPlanInfoBuilder2.instance;
      dataPlanInfo7.b |= 4;
      dataPlanInfo7.e = delegateId;
      clientInfoBuilder.copyOnWrite();
      InnertubeContext$ClientInfo innertubeContext$ClientInfo5 =
          (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
      DataPlanInfo dataPlanInfo8 = (DataPlanInfo) dataPlanInfoBuilder2.build();
      dataPlanInfo8.getClass();
      innertubeContext$ClientInfo5.I = dataPlanInfo8;
      innertubeContext$ClientInfo5.c |= Integer.MIN_VALUE;
      innerTubeContextBuilder.copyOnWrite();
      InnertubeContext$InnerTubeContext innertubeContext$InnerTubeContext2 =
          (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.instance;
      InnertubeContext$ClientInfo innertubeContext$ClientInfo6 =
          (InnertubeContext$ClientInfo) clientInfoBuilder.build();
      innertubeContext$ClientInfo6.getClass();
      innertubeContext$InnerTubeContext2.c = innertubeContext$ClientInfo6;
      innertubeContext$InnerTubeContext2.b |= 1;
    }
  }
}
