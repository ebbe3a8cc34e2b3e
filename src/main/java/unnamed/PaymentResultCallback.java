/*
 * Reacts to the outcome of a payment flow for one TransactionRequest, using the
 * GetCartController's listener, network client, transaction logger, cart dialog and executors as
 * shared state. On success with action case 12, it hands the encoded callback tokens to a command.
 * In any other case it requires exactly one of two request tokens plus a non-empty payload, and
 * logs a fatal event and finishes when either is missing. When both hold, it works on the cart
 * dialog, queues the transaction RPC and chains a transform, a mapper, optional latency logging
 * and a lifecycle-bound result callback onto the returned future. Failure finishes the network
 * client with an optional error, and cancellation either runs a cancel command or notifies the
 * listener.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import com.google.common.collect.ImmutableSet;

import androidx.fragment.app.FragmentManager;
import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.Internal;

/**
 * Holds one request and its controller for the life of the callback. controller.listener may be
 * null and is checked at each use, while networkClient, transactionLogger, cartDialog and
 * appModuleProvider are dereferenced without checks.
 */
final class PaymentResultCallback implements PaymentCallbacks {

  final TransactionRequest request;
  final GetCartController controller;

  public PaymentResultCallback(GetCartController controller, TransactionRequest request) {
    this.request = request;
    this.controller = controller;
  }

  /**
   * Branches on request.actionCase. Case 12 forwards intent tokens to the request's command. Any
   * other case validates the token pair and payload, then either logs a fatal error and finishes,
   * or runs the cart dialog steps and sends the transaction RPC.
   */
  @Override
  public final void onSucceeded(Intent intent) {
    byte[] paymentsPayloadBytes;
    if (request.actionCase == 12) {
      // The command executor comes from the app module provider; an unset delegate throws
      // IllegalStateException before any intent data is read.
      InjectProvider provider = ((DelegatingProvider) controller.appModuleProvider).delegate;
      if (provider == null) throw new IllegalStateException();
      CommandExecutor commandExecutor = (CommandExecutor) provider.get();
      Command command = request.actionCase == 12 ? (Command) request.action : Command.defaultInstance;
      // Keys are added only for extras that are present, so a null intent runs the command with an
      // empty map. The two tokens are checked independently, so either may appear without the
      // other.
      HashMap data = new HashMap();
      if (intent != null) {
        byte[] bArr = intent.getByteArrayExtra(
            "com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN");
        if (bArr != null) {
          // Encode the token bytes as text.
          baxu encoding = baxu.d;
          baxp alphabet = ((baxt) encoding).b;
          int length = bArr.length;
          // The builder's initial capacity is alphabet.e times the result of bbdf.a on the byte
          // length and alphabet.f, with ceiling rounding.
          StringBuilder builder =
              new StringBuilder(alphabet.e * bbdf.a(length, alphabet.f, RoundingMode.CEILING));
          try {
            encoding.c(builder, bArr, length);
          } catch (IOException e) {
            // Writing into an in-memory StringBuilder is treated as unable to fail, so an
            // IOException from encoding.c is rethrown unchecked as AssertionError.
            throw new AssertionError(e);
          }
          data.put("FUNDS_GUARANTEE_CALLBACK_CLIENT_DATA", builder.toString());
        }
        bArr = intent.getByteArrayExtra(
            "com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN");
        if (bArr != null) {
          baxu encoding = baxu.d;
          baxp alphabet = ((baxt) encoding).b;
          int length = bArr.length;
          StringBuilder builder =
              new StringBuilder(alphabet.e * bbdf.a(length, alphabet.f, RoundingMode.CEILING));
          try {
            encoding.c(builder, bArr, length);
          } catch (IOException e) {
            throw new AssertionError(e);
          }
          data.put("PAYMENTS_PAYLOAD", builder.toString());
        }
        // The interaction logger data from experiments is attached only when an intent was
        // delivered, alongside whichever tokens were found.
        data.put("com.google.android.libraries.youtube.logging.interaction_logger",
            controller.experiments.getLoggingData());
      }
      commandExecutor.executeWithData(command, data);
    } else {
      // Outside action case 12 only the integrator token is read; the funds-guarantee extra is
      // ignored, and a missing intent or extra leaves the payload null.
      if (intent != null) {
        paymentsPayloadBytes =
            intent.getByteArrayExtra(
                "com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN");
      } else {
        paymentsPayloadBytes = null;
      }
      String paymentsPayload;
      if (paymentsPayloadBytes != null) {
        baxu encoding = baxu.d;
        baxp alphabet = ((baxt) encoding).b;
        int length = paymentsPayloadBytes.length;
        StringBuilder builder =
            new StringBuilder(alphabet.e * bbdf.a(length, alphabet.f, RoundingMode.CEILING));
        try {
          encoding.c(builder, paymentsPayloadBytes, length);
        } catch (IOException e) {
          throw new AssertionError(e);
        }
        paymentsPayload = builder.toString();
      } else {
        paymentsPayload = null;
      }

      // Exactly one of the two tokens has to be set.
      boolean tokenValid =
          (request.primaryToken.isEmpty() ? 0 : 1) + (request.secondaryToken.isEmpty() ? 0 : 1) == 1;
      // For example, primaryToken "abc" with an empty secondaryToken sums to 1 and passes. Both
      // set sums to 2 and both empty sums to 0; either of those fails here with response code 18.
      if (!tokenValid) {
        // The failure event carries request.eventProto only when bit 0x40 of bitField0_ is set.
        PurchaseEventBuilder fatalErrorEvent = new PurchaseEventBuilder();
        fatalErrorEvent.responseCode = 18;
        if ((request.bitField0_ & 0x40) != 0) {
          fatalErrorEvent.proto = request.eventProto;
        }
        TransactionLogger transactionLogger = this.controller.transactionLogger;
        // A non-deferred logger receives a LogEntry at once, with the ErrorMessage as payload case
        // 179. A deferred one instead gets a TRANSACTION_FLOW_FAILED event, timestamped from
        // eventManager.getTimeoutMs() and added to that same manager.
        if (!transactionLogger.deferred) {
          LogEntryBuilder entryBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
          ErrorMessage errorMessage = (ErrorMessage) fatalErrorEvent.newEventBuilder().build();
          entryBuilder.copyOnWrite();
          LogEntry entry = (LogEntry) entryBuilder.instance;
          errorMessage.getClass();
          entry.payload = errorMessage;
          entry.payloadCase = 179;
          transactionLogger.log((LogEntry) entryBuilder.build());
        } else {
          BaseRequest3 logEvent =
              transactionLogger.createDeferredEvent(fatalErrorEvent.newEventBuilder(),
                  LogEventType.TRANSACTION_FLOW_FAILED);
          EventSink2 eventManager = logEvent.request.eventManager;
          logEvent.timestamp = eventManager.getTimeoutMs();
          eventManager.addEvent(logEvent);
        }
        // The network client is finished with no error object and the listener, if any, gets
        // onFinished. No dialog is touched and no RPC is made on this path.
        controller.networkClient.finish(null);
        FlowListener flowListener = this.controller.listener;
        if (flowListener != null) {
          flowListener.onFinished();
          return;
        } else {
          return;
        }
      } else if (TextUtils.isEmpty(paymentsPayload)) {
        // Reached with a valid token pair but a null or empty payload. It logs and finishes
        // exactly like the token branch above, differing only in response code 17.
        PurchaseEventBuilder fatalErrorEvent = new PurchaseEventBuilder();
        fatalErrorEvent.responseCode = 17;
        if ((request.bitField0_ & 0x40) != 0) {
          fatalErrorEvent.proto = request.eventProto;
        }
        TransactionLogger transactionLogger = this.controller.transactionLogger;
        if (!transactionLogger.deferred) {
          LogEntryBuilder entryBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
          ErrorMessage errorMessage = (ErrorMessage) fatalErrorEvent.newEventBuilder().build();
          entryBuilder.copyOnWrite();
          LogEntry entry = (LogEntry) entryBuilder.instance;
          errorMessage.getClass();
          entry.payload = errorMessage;
          entry.payloadCase = 179;
          transactionLogger.log((LogEntry) entryBuilder.build());
        } else {
          BaseRequest3 logEvent =
              transactionLogger.createDeferredEvent(fatalErrorEvent.newEventBuilder(),
                  LogEventType.TRANSACTION_FLOW_FAILED);
          EventSink2 eventManager = logEvent.request.eventManager;
          logEvent.timestamp = eventManager.getTimeoutMs();
          eventManager.addEvent(logEvent);
        }
        controller.networkClient.finish(null);
        FlowListener flowListener = this.controller.listener;
        if (flowListener != null) {
          flowListener.onFinished();
          return;
        } else {
          return;
        }
      } else {
        // The request proto is built from the dispatcher's proto fetcher and the current identity.
        // Null tokens are mapped to empty strings, and the payload is stored as its UTF-8 bytes.
        IdentityRequestDispatcher dispatcher = controller.context;
        ProtoFetcher protoFetcher = dispatcher.protoFetcher;
        PaymentRequestBuilder paymentRequestBuilder =
            new PaymentRequestBuilder(protoFetcher, dispatcher.identityProvider.getIdentity());
        String str = request.primaryToken;
        paymentRequestBuilder.primaryToken = str == null ? "" : str;
        str = request.secondaryToken;
        paymentRequestBuilder.secondaryToken = str == null ? "" : str;
        paymentRequestBuilder.paymentsPayload = ByteString.copyFromUtf8(paymentsPayload);

        ByteString complianceClientToken = request.complianceClientToken;

        byte[] complianceClientTokenBytes;
        int size = complianceClientToken.size();
        // A zero-size token uses Internal.EMPTY_BYTE_ARRAY and skips the copy. Otherwise exactly size bytes are
        // copied into a new array.
        if (size == 0) {
          complianceClientTokenBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
          byte[] complianceClientTokenCopy = new byte[size];
          complianceClientToken.copyTo(complianceClientTokenCopy, 0, 0, size);
          complianceClientTokenBytes = complianceClientTokenCopy;
        }
        paymentRequestBuilder.complianceClientToken = complianceClientTokenBytes;

        ExperimentConfigProvider configProvider = controller.configProvider;
        if (configProvider.baseIndex + 13 >= 0) {
          boolean loaded = Flags.state.loaded;
        }
        FlagLoadState loadState = Flags.state;
        boolean loaded = loadState.loaded;
        ColdConfigStore coldConfigStore = configProvider.coldConfigStore;
        // Flag 45616898 is read only when a cold config store exists; without one, the dialog
        // keeps its current cancelability.
        if (coldConfigStore != null) {
          ClientConfig config;
          if (coldConfigStore.config == null) {
            // No cached config yet: block on the first emitted value.
            bvkf configStream = coldConfigStore.configStream;
            Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            configStream.i(observer);
            Object value = observer.blockingGet();
            // A null first value falls back to ClientConfig.DEFAULT_INSTANCE, and a missing
            // experimentConfig below falls back to ExperimentConfig.DEFAULT_INSTANCE.
            config = (ClientConfig) (value != null ? value : defaultValue);
          } else {
            config = coldConfigStore.config;
          }

          ExperimentConfig experimentConfig = config.experimentConfig;
          if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
          }
          experimentConfig.getClass();
          Map map = experimentConfig.flags;
          Long key = 45616898L;
          ExperimentFlag experimentFlag = (ExperimentFlag) map.get(key);
          if (experimentFlag == null) experimentFlag = null;

          // The flag counts as on only if it is present, holds a boolean (valueCase 1) and that
          // boolean is true. In that case the cart dialog is made non-cancelable, including a
          // Dialog it has already created.
          if (experimentFlag != null
              && experimentFlag.valueCase == 1
              && ((Boolean) experimentFlag.value).booleanValue()) {
            ThemedDialogFragment themedDialogFragment = controller.cartDialog;
            themedDialogFragment.d = false;
            Dialog fragmentDialog = themedDialogFragment.f;
            if (fragmentDialog != null) {
              fragmentDialog.setCancelable(false);
            }
            themedDialogFragment.setCancelable(false);
          }
        }
        // The cart dialog, the activity's support fragment manager and ThemedDialogFragment.TAG
        // feed the steps below, which all run before the request is built and queued.
        ThemedDialogFragment dialog = this.controller.cartDialog;
        FragmentActivity activity = this.controller.activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        String tag = ThemedDialogFragment.TAG;
        dialog.h = false;
        dialog.i = true;
        w transaction = new w(supportFragmentManager);
        transaction.r = true;
        transaction.d(0, dialog, tag, 1);
        if (transaction.j) {
          throw new IllegalStateException(
              "This transaction is already being added to the back stack");
        }
        transaction.a_2.t(transaction, false);
        PurchaseEventBuilder paymentResultEventbuilder;
        // The event builder later given to the failure callback always carries response code 3;
        // bit 0x40 again decides whether request.eventProto is attached.
        if ((request.bitField0_ & 0x40) != 0) {
          paymentResultEventbuilder = new PurchaseEventBuilder();
          paymentResultEventbuilder.proto = request.eventProto;
          paymentResultEventbuilder.responseCode = 3;
        } else {
          paymentResultEventbuilder = new PurchaseEventBuilder();
          paymentResultEventbuilder.responseCode = 3;
        }
        Executor executor = this.controller.executor;
        TransactionService transactionService = dispatcher.transactionService;
        LifecycleOwner lifecycleOwner = activity;
        ServiceRequestFactory requestFactory = transactionService.requestFactory;
        ExperimentConfigProvider requestConfigProvider = requestFactory.configProvider;
        int extraIndex = requestConfigProvider.extraIndex;
        ServiceListener listener = ServiceListener.noopListener();
        ImmutableSet absent = ImmutableSet.of();
        if (extraIndex + 8 >= 0) {
          boolean loadedFlag = loadState.loaded;
        }
        // loadState.markAccessed() runs before the hot config is consulted for the timeout.
        loadState.markAccessed();
        HotConfigStore hotConfigStore = requestConfigProvider.hotConfigStore;
        // The request timeout stays 0 unless a hot config store exists and its flag lookup returns
        // a flag, whose long value then replaces it.
        long timeout = 0L;
        if (hotConfigStore != null) {
          ExperimentConfig hotExperimentConfig = hotConfigStore.getConfig().experimentConfig;
          if (hotExperimentConfig == null) {
            hotExperimentConfig = ExperimentConfig.getDefaultInstance();
          }
          hotExperimentConfig.getClass();
          ExperimentFlag timeoutFlag = hotExperimentConfig.getFlag();
          if (timeoutFlag != null) {
            timeout = timeoutFlag.getLongValue();
          }
        }
        ResponseHandler responseHandler = transactionService.responseHandler;
        RequestErrorHandler errorHandler = transactionService.errorHandler;
        MessageLite responsePrototype = transactionService.responsePrototype;
        ColdConfigStore requestConfigStore = requestFactory.coldConfigStore;
        // Options combine that timeout with a supplier over the request factory's cold config
        // store. The request also gets a no-op service listener, an empty ImmutableSet and true as
        // its last argument.
        RequestOptionsBuilder optionsBuilder = RequestOptions.builder(timeout);
        ColdConfigSupplier configSupplier = new ColdConfigSupplier(requestConfigStore);
        ((BaseRequestOptionsBuilder) optionsBuilder).configSupplier = configSupplier;
        RequestOptions options = optionsBuilder.build();
        ServiceRequest serviceRequest =
            requestFactory.create(paymentRequestBuilder, responsePrototype, listener,
                errorHandler, responseHandler, absent, options, true);
        // Queuing returns the future of the raw RPC; nothing below blocks on it, and every later
        // step is chained onto it.
        ListenableFuture complete = transactionService.requestQueue.addAsync(serviceRequest);

        // Transform the raw response, propagating the current trace.
        ResponseExtractor responseExtractor = new ResponseExtractor(serviceRequest);
        TransformFunction transformFunction = new TransformFunction(responseExtractor);
        long traceTimestamp = TaskWrapper.baseTime;
        ThreadLocal traceState = TraceRegistry.current;
        TraceState threadState = (TraceState) traceState.get();
        TraceSpan currentTrace = threadState.currentSpan;
        // Each stage keeps the trace that is current when it is registered. When there is none, or
        // it is NoopTrace.INSTANCE, RootTrace.createRoot supplies one.
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
            ? RootTrace.createRoot(threadState) : currentTrace;
        ContextCallable3 tracedFunction = new ContextCallable3(trace, transformFunction);
        int transformMarker = 0;
        // The traced TransformFunction runs on controller.executor once the RPC completes and
        // returns a future of its own, which transformAsync flattens into transformFuture.
        ListenableFuture transformFuture = Futures.transformAsync(complete, tracedFunction, executor);
        executor.getClass();
        Executor directExecutor = MoreExecutors.directExecutor();

        ResultMapper resultMapper = new ResultMapper();
        TraceState mapperThreadState = (TraceState) traceState.get();
        TraceSpan mapperCurrentTrace = mapperThreadState.currentSpan;
        TraceSpan mapperTrace = mapperCurrentTrace == null || mapperCurrentTrace == NoopTrace.INSTANCE
            ? RootTrace.createRoot(mapperThreadState) : mapperCurrentTrace;
        ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(mapperTrace, resultMapper);
        // ResultMapper runs on the direct executor, that is, on whichever thread completes
        // transformFuture. The resulting resultFuture is observed by both the latency and the
        // result callbacks.
        ListenableFuture resultFuture = Futures.transform(transformFuture, tracedMapper, directExecutor);

        TracePolicies tracePolicies = TracePolicy.policies;
        TracePolicy primaryPolicy = tracePolicies.primary;
        TracePolicy fallbackPolicy = tracePolicies.fallback;
        ExperimentConfigProvider dispatcherConfigProvider = dispatcher.experimentConfigProvider;
        if (dispatcherConfigProvider.baseIndex + 3 >= 0) {
          boolean loadedCheck = loadState.loaded;
        }
        boolean loadedAfterRequest = loadState.loaded;
        HotConfigStore dispatcherHotConfigStore = dispatcherConfigProvider.hotConfigStore;
        // Latency logging needs the dispatcher's hot config store and flag 45370961 set to boolean
        // true; otherwise resultFuture gets only the result callback.
        if (dispatcherHotConfigStore != null) {
          ExperimentConfig latencyExperimentConfig =
              dispatcherHotConfigStore.getConfig().experimentConfig;
          if (latencyExperimentConfig == null) {
            latencyExperimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
          }
          latencyExperimentConfig.getClass();
          ExperimentFlag latencyFlag =
              (ExperimentFlag) latencyExperimentConfig.flags.get(45370961L);
          if (latencyFlag == null) latencyFlag = null;

          // Optionally log the latency of the transaction RPC.
          if (latencyFlag != null
              && latencyFlag.valueCase == 1
              && ((Boolean) latencyFlag.value).booleanValue()) {
            NetLatencyActionLogger logger =
                dispatcher.latencyLoggerFactory.createBaselinedLatencyActionLogger(
                    LatencyAction.LATENCY_ACTION_COMPLETE_TRANSACTION_RPC);
            LatencyFailureLogger failureLogger = new LatencyFailureLogger(logger);
            LatencySuccessLogger successLogger = new LatencySuccessLogger(logger);
            Executor uiExecutor = UiExecutors.foregroundNotificationProvider;
            // The adapter routes success and failure of resultFuture to two wrappers around the
            // same baselined logger. It is registered on controller.executor, not on the UI
            // executor.
            FutureCallbackAdapter latencyCallback =
                new FutureCallbackAdapter(successLogger, null, failureLogger);
            TracePolicy latencyPrimaryPolicy = tracePolicies.primary;
            TracePolicy latencyFallbackPolicy = tracePolicies.fallback;
            TraceState latencyThreadState = (TraceState) traceState.get();
            TraceSpan latencyCurrentTrace = latencyThreadState.currentSpan;
            TraceSpan latencyTrace = latencyCurrentTrace == null || latencyCurrentTrace == NoopTrace.INSTANCE
                ? RootTrace.createRoot(latencyThreadState) : latencyCurrentTrace;
            TracedFutureCallback tracedLatencyCallback = new TracedFutureCallback(latencyTrace, latencyCallback);
            Futures.addCallback(resultFuture, tracedLatencyCallback, executor);
          }
        }

        // Failure reports through the code-3 event builder and success through the original
        // request; both reach back into the controller.
        TransactionFailureCallback failureCallback =
            new TransactionFailureCallback(this.controller, paymentResultEventbuilder);
        TransactionSuccessCallback successCallback =
            new TransactionSuccessCallback(this.controller, request);
        Executor uiExecutor = UiExecutors.foregroundNotificationProvider;
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Lifecycle.State minActiveState = Lifecycle.State.INITIALIZED;

        // Callbacks are wired only on the main looper. Off it, this throws IllegalStateException,
        // and by then the dialog steps have run and the request is already queued.
        if (Looper.myLooper() != Looper.getMainLooper()) {
          throw new IllegalStateException("Not in application's main thread");
        }

        // The result callback is bound to the activity's lifecycle with INITIALIZED as its minimum
        // state. It runs on UiExecutors.foregroundNotificationProvider inside the trace that is
        // current at registration.
        LifecycleAwareFutureCallback lifecycleCallback =
            new LifecycleAwareFutureCallback(minActiveState, lifecycle, successCallback, failureCallback);
        Executor callbackExecutor = UiExecutors.foregroundNotificationProvider;
        TracePolicy callbackPrimaryPolicy = tracePolicies.primary;
        TracePolicy callbackFallbackPolicy = tracePolicies.fallback;
        TraceState callbackThreadState = (TraceState) traceState.get();
        TraceSpan callbackCurrentTrace = callbackThreadState.currentSpan;
        TraceSpan callbackTrace = callbackCurrentTrace == null || callbackCurrentTrace == NoopTrace.INSTANCE
            ? RootTrace.createRoot(callbackThreadState) : callbackCurrentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, lifecycleCallback);
        Futures.addCallback(resultFuture, tracedCallback, callbackExecutor);
      }
    }
  }

  @Override
  public final void onFailed(String error) {
    if (!TextUtils.isEmpty(error)) {
      Error errorStatus = new Error(error);
      this.controller.networkClient.finish(errorStatus);
    } else {
      this.controller.networkClient.finish(null);
    }
    FlowListener flowListener = this.controller.listener;
    if (flowListener != null) {
      flowListener.onFinished();
    }
  }

  @Override
  public final void onCancelled() {
    TransactionRequest request = this.request;
    int flags = request.bitField0_;
    boolean bit12Set = (flags & 0x1000) != 0;

    // With bit 0x1000 set, the cancel command runs instead, and listener.onCancel is not called. A
    // missing cancelCommand runs Command.defaultInstance.
    if (bit12Set) {
      // The executor comes from the same provider as in onSucceeded; an unset delegate throws
      // IllegalStateException and no command runs.
      InjectProvider delegate = ((DelegatingProvider) this.controller.appModuleProvider).delegate;
      if (delegate == null) throw new IllegalStateException();
      CommandExecutor commandExecutor = (CommandExecutor) delegate.get();
      Command command = request.cancelCommand;
      commandExecutor.execute(command != null ? command : Command.defaultInstance);
    } else {
      // With the bit clear and no listener set, cancellation has no effect here.
      FlowListener flowListener = this.controller.listener;
      if (flowListener != null) {
        flowListener.onCancel();
      }
    }
  }
}
