/*
 * Turns a command carrying the SubscriptionResumeRequest extension into an asynchronous
 * resume-subscription request. handleWith builds the request from the extension's params and the
 * command's tracking bytes, shows a loading dialog and queues the request as a future. It chains a
 * traced transform on the injected executor, then a traced mapping step. When an experiment flag
 * is on, latency logging watches the mapped future. A lifecycle-aware callback then passes success
 * or failure to ResumeSubscriptionSuccessConsumer or ResumeSubscriptionErrorConsumer. handleWith
 * must run on the main thread.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.common.util.concurrent.Futures;

import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class YPCResumeSubscriptionCommandResolver implements CommandHandler {
  public static final batd LOGGER = batd.create();
  private final ResumeSubscriptionClient resumeClient;
  public final EventBus eventBus;
  public final ComponentRegistry componentRegistry;
  public final RequestLogger requestLogger;
  public final Provider navigatorProvider;
  public final StringResolver stringResolver;
  public final CommandProvider commandProvider;
  private final HostActivity activity;
  private final Executor executor;

  static {
    TimeUnit unit = TimeUnit.SECONDS;
  }

  public YPCResumeSubscriptionCommandResolver(
      ResumeSubscriptionClient resumeClient,
      EventBus eventBus,
      ComponentRegistry componentRegistry,
      RequestLogger requestLogger,
      Provider navigatorProvider,
      StringResolver stringResolver,
      CommandProvider commandProvider,
      HostActivity activity,
      Executor executor) {
    this.resumeClient = resumeClient;
    this.eventBus = eventBus;
    this.componentRegistry = componentRegistry;
    this.requestLogger = requestLogger;
    this.navigatorProvider = navigatorProvider;
    this.stringResolver = stringResolver;
    this.commandProvider = commandProvider;
    this.activity = activity;
    this.executor = executor;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map additionalParams) {
    // The extension must belong to the command's message type. A mismatch throws here, so no
    // unrelated field is ever read as this extension.
    // A command without the extension is ignored: no dialog is shown and no request is sent.
    if (command.hasExtension(SubscriptionResumeRequest.extension)) {
      Object extensionValue = command.getExtension(SubscriptionResumeRequest.extension);
      ResumeSubscriptionClient resumeClient = this.resumeClient;
      SubscriptionResumeRequest resumeRequest = (SubscriptionResumeRequest) extensionValue;
      IdentityProvider identityProvider = resumeClient.identityProvider;
      ProtoFetcher protoFetcher = resumeClient.protoFetcher;
      Identity identity = identityProvider.getIdentity();
      ResumeRequestInfo requestInfo = new ResumeRequestInfo(protoFetcher, identity);
      // Only the params are copied into the request; the whole extension goes to both consumers
      // created below.
      requestInfo.params = resumeRequest.params;
      ByteString trackingBytes = command.trackingBytes;
      // Tracking bytes are required; null throws before the dialog is shown or any request is
      // built.
      if (trackingBytes == null) {
        throw new IllegalArgumentException();
      }
      int size = trackingBytes.size();
      byte[] bytes;
      // An empty ByteString maps to the shared empty array; otherwise all size bytes are copied
      // from offset 0 into a new array.
      if (size == 0) {
        bytes = Internal.EMPTY_BYTE_ARRAY;
      } else {
        bytes = new byte[size];
        trackingBytes.copyTo(bytes, 0, 0, size);
      }
      requestInfo.trackingBytes = bytes;
      // Unlike the recurrence resolver, this dialog is always shown and carries resolved loading
      // text.
      String loadingText = this.stringResolver.getString(2132017498);
      LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
      Bundle args = new Bundle();
      args.putString("loading_text_key", loadingText);
      loadingDialog.setArguments(args);
      InjectProvider navigator = ((DelegatingProvider) this.navigatorProvider).delegate;
      // An unset navigator delegate throws IllegalStateException, so nothing is queued.
      if (navigator == null) {
        throw new IllegalStateException();
      }
      ((SettingsNavigator) navigator.get()).showFragment(loadingDialog, LoadingDialogFragment.TAG);
      LifecycleOwner lifecycleOwner = this.activity;
      Executor executor = this.executor;
      ServiceCallFactory serviceCallFactory = resumeClient.serviceCallFactory;
      ApiaryProtoRequestFactory requestFactory = serviceCallFactory.requestFactory;
      FlagValues flagValues = requestFactory.flagValues;
      int sequence = flagValues.sequence;
      // The request gets a no-op listener; results arrive through the futures chained below.
      ServiceListener listener = ServiceListener.noopListener();
      RequestOptions options = RequestOptions.DEFAULT;
      if (sequence + 8 >= 0) {
        boolean stateReady = FlagManager.state.ready;
      }
      FlagState flagState = FlagManager.state;
      // The shared flag state is refreshed before any flag config is read; the same state object
      // is used again for the latency flag.
      flagState.refresh();
      FlagConfig flagConfig = flagValues.flagConfig;
      long retryDelay = 0L;
      // Without a flag config the retry delay stays 0; with one, the primary flag's long value,
      // when present, becomes the delay.
      if (flagConfig != null) {
        ExperimentConfig experimentConfig = flagConfig.snapshot().experiments;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.getDefaultInstance();
        }
        experimentConfig.getClass();
        ExperimentFlag primaryFlag = experimentConfig.primaryFlag();
        if (primaryFlag != null) {
          retryDelay = primaryFlag.longValue();
        }
      }
      ResponseHandler responseHandler = serviceCallFactory.responseHandler;
      RequestDecorator requestDecorator = serviceCallFactory.requestDecorator;
      MessageLite responsePrototype = serviceCallFactory.responsePrototype;
      RetryConfig retryConfig = requestFactory.retryConfig;
      RetryPolicyBuilder retryBuilder = RetryPolicy.builderWithDelay(retryDelay);
      RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(retryConfig);
      ((RetryPolicyBuilderBase) retryBuilder).uriConsumer = uriConsumer;
      ProtoRequest protoRequest = requestFactory.createRequest(requestInfo, responsePrototype, listener, requestDecorator, responseHandler, options, retryBuilder.build(), true);
      // addAsync returns a future for the response instead of calling the listener.
      ListenableFuture future = serviceCallFactory.requestQueue.addAsync(protoRequest);
      // The stop runnable wraps the queued request and goes into the function applied to the
      // response future.
      ServiceStopRunnable stopRunnable = new ServiceStopRunnable(protoRequest);
      ResponseToFutureFunction responseFunction = new ResponseToFutureFunction(stopRunnable);
      long taskTimestamp = TaskWrapper.TIMESTAMP;
      ThreadLocal traceLocal = TraceRegistry.current;
      TraceState traceState = (TraceState) traceLocal.get();
      TraceSpan currentSpan = traceState.span;
      // Each chained step captures the current trace span, or a new root span when there is none
      // or it is the no-op span, so its work runs under that trace; the same pattern repeats for
      // the mapper, the logger and the lifecycle callback.
      TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.create(traceState) : currentSpan;
      ContextCallable3 tracedResponseFunction = new ContextCallable3(span, responseFunction);
      // Failures to submit to the executor are reported through the chained future.
      ListenableFuture callbackFuture = Futures.transformAsync(future, tracedResponseFunction, executor);
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      ResultMapper resultMapper = new ResultMapper();
      TraceState mapperTraceState = (TraceState) traceLocal.get();
      TraceSpan mapperCurrentSpan = mapperTraceState.span;
      TraceSpan mapperSpan = mapperCurrentSpan == null || mapperCurrentSpan == NoopTrace.INSTANCE ? RootTrace.create(mapperTraceState) : mapperCurrentSpan;
      ContextPropagatingCallback tracedResultMapper = new ContextPropagatingCallback(mapperSpan, resultMapper);
      // The mapping step is chained with DirectExecutor.INSTANCE rather than the injected
      // executor; both later callbacks observe this mapped future.
      ListenableFuture afterFuture = Futures.transform(callbackFuture, tracedResultMapper, directExecutor);
      ExecutionContextPair contexts = ExecutionContext.CURRENT;
      ExecutionContext primaryContext = contexts.primary;
      ExecutionContext secondaryContext = contexts.secondary;
      FlagValues latencyFlagValues = resumeClient.flagValues;
      if (latencyFlagValues.generation + 3 >= 0) {
        boolean generationReady = flagState.ready;
      }
      boolean flagsReady = flagState.ready;
      FlagConfig latencyFlagConfig = latencyFlagValues.flagConfig;
      if (latencyFlagConfig != null) {
        ExperimentConfig experimentConfig = latencyFlagConfig.snapshot().experiments;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        // Latency logging is attached only when flag 45370961 has valueCase 1 and a true Boolean
        // value; a missing config, a missing flag or a false value skips it.
        ExperimentFlag latencyFlag = (ExperimentFlag) experimentConfig.flags.get(45370961L);
        if (latencyFlag == null) {
          latencyFlag = null;
        }
        if (latencyFlag != null && latencyFlag.valueCase == 1 && (Boolean) latencyFlag.value) {
          // A logger is created per request for LATENCY_ACTION_RESUME_SUBSCRIPTION_RPC, and its
          // response and error callbacks watch afterFuture on the injected executor.
          NetLatencyActionLogger logger = resumeClient.latencyLoggerFactory.createBaselinedLatencyActionLogger(LatencyAction.LATENCY_ACTION_RESUME_SUBSCRIPTION_RPC);
          RpcErrorLogger errorLogger = new RpcErrorLogger(logger);
          RpcResponseLogger responseLogger = new RpcResponseLogger(logger);
          Executor loggerCallbackExecutor = CallbackExecutors.DEFAULT;
          FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(responseLogger, null, errorLogger);
          ExecutionContext loggerPrimaryContext = contexts.primary;
          ExecutionContext loggerSecondaryContext = contexts.secondary;
          TraceState loggerTraceState = (TraceState) traceLocal.get();
          TraceSpan loggerCurrentSpan = loggerTraceState.span;
          TraceSpan loggerSpan = loggerCurrentSpan == null || loggerCurrentSpan == NoopTrace.INSTANCE ? RootTrace.create(loggerTraceState) : loggerCurrentSpan;
          TracedFutureCallback tracedLoggerCallback = new TracedFutureCallback(loggerSpan, callbackAdapter);
          Futures.addCallback(afterFuture, tracedLoggerCallback, executor);
        }
      }
      // Both consumers keep the extension; only the success consumer also gets additionalParams.
      ResumeSubscriptionErrorConsumer errorConsumer = new ResumeSubscriptionErrorConsumer(this, resumeRequest);
      ResumeSubscriptionSuccessConsumer successConsumer = new ResumeSubscriptionSuccessConsumer(this, additionalParams, resumeRequest);
      Executor consumerExecutor = CallbackExecutors.DEFAULT;
      Lifecycle lifecycle = lifecycleOwner.getLifecycle();
      // INITIALIZED is handed to the callback as its minimum state, together with the activity's
      // lifecycle.
      Lifecycle.State minimumStage = Lifecycle.State.INITIALIZED;
      // This check comes after the request is queued, so a call from another thread throws here
      // with the request already sent and no result callback attached.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Not in application's main thread");
      }
      LifecycleAwareFutureCallback lifecycleCallback = new LifecycleAwareFutureCallback(minimumStage, lifecycle, successConsumer, errorConsumer);
      Executor callbackExecutor = CallbackExecutors.DEFAULT;
      ExecutionContext callbackPrimaryContext = contexts.primary;
      ExecutionContext callbackSecondaryContext = contexts.secondary;
      TraceState callbackTraceState = (TraceState) traceLocal.get();
      TraceSpan callbackCurrentSpan = callbackTraceState.span;
      TraceSpan callbackSpan = callbackCurrentSpan == null || callbackCurrentSpan == NoopTrace.INSTANCE ? RootTrace.create(callbackTraceState) : callbackCurrentSpan;
      TracedFutureCallback tracedLifecycleCallback = new TracedFutureCallback(callbackSpan, lifecycleCallback);
      // The lifecycle callback is attached last, on CallbackExecutors.DEFAULT, to the same mapped
      // future the latency logger watches.
      Futures.addCallback(afterFuture, tracedLifecycleCallback, callbackExecutor);
    }
  }
}
