/*
 * Runs the get-cart step of a buy flow. startBuyFlow issues the cart request and hands its result
 * to success and error callbacks tied to the activity lifecycle. handleGetCartResponse routes a
 * received response to one of six outcomes: a confirm dialog, an error finish, a dispatched
 * command, an upgrade dialog fragment, a purchase start or a failure log. The two methods share
 * the idle guard, the prefetched flag, the tickLogger that startBuyFlow creates and the response
 * path ticks, and the optional FlowListener that is told the outcome. startBuyFlow and the kind 7
 * response path throw IllegalStateException off the main thread, and every command dispatch needs
 * appModuleProvider to be a DelegatingProvider whose delegate is set.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * Requests a cart for a buy flow and handles the get cart response.
 */
public final class GetCartController {

  /**
   * Only read through its cast type in this class when it is a DelegatingProvider with a delegate
   * set; otherwise the command dispatcher lookups throw.
   */
  public final ErrorReporter networkClient;

  public final EventLogger2 experiments;

  public final TransactionLogger transactionLogger;

  public final LatencyLoggerFactory latencyLoggerFactory;

  /**
   * Resolved lazily: each use casts it to DelegatingProvider and reads its delegate, which yields
   * the CommandHandlerDispatcher; a null delegate makes that use throw IllegalStateException.
   */
  public final Provider appModuleProvider;

  public final FragmentActivity activity;

  public final Executor executor;

  /**
   * Progress dialog shown by startBuyFlow, bound to this controller through a
   * FlowBackPressedCallback, and made non-cancelable when flag 45461736 is on.
   */
  public final ThemedDialogFragment cartDialog;

  /**
   * Supplies both cart request paths and the flag holders (executorHolder, clock) that
   * startBuyFlow reads.
   */
  protected final IdentityRequestDispatcher context;

  /**
   * Told the outcome through onSuccess, onFinished or onCancel; every use is null-checked except
   * the kind 15 path, which requires a listener.
   */
  public FlowListener listener;

  /**
   * Starts true so the first startBuyFlow proceeds; once false, further startBuyFlow calls only
   * log a warning.
   */
  public boolean idle;

  /**
   * Starts false; when true, handleGetCartResponse also logs the response as a cancelled flow and
   * skips the bit-256 command dispatch.
   */
  boolean prefetched;

  /**
   * Commerce-transaction latency logger created for each startBuyFlow; handleGetCartResponse ticks
   * "ttcr" on it only when the response has neither a confirm dialog nor error text.
   */
  public LatencyActionLogger tickLogger;

  private final PurchaseTracker purchaseTracker;

  private final DialogConfig paymentOptions;

  /**
   * Flag holder that startBuyFlow reads for flag 45461736.
   */
  public final ExperimentFlagsHolder uiProvider;

  public GetCartController(
      IdentityRequestDispatcher context,
      ErrorReporter networkClient,
      EventLogger2 experiments,
      TransactionLogger transactionLogger,
      LatencyLoggerFactory latencyLoggerFactory,
      Provider appModuleProvider,
      FragmentActivity elementsActivity,
      Executor executor,
      DialogConfig paymentOptions,
      PurchaseTracker purchaseTracker,
      ExperimentFlagsHolder uiProvider) {
    this.context = context;
    this.networkClient = networkClient;
    this.experiments = experiments;
    this.transactionLogger = transactionLogger;
    this.latencyLoggerFactory = latencyLoggerFactory;
    this.appModuleProvider = appModuleProvider;
    this.activity = elementsActivity;
    this.executor = executor;
    this.idle = true;
    this.prefetched = false;
    this.paymentOptions = paymentOptions;
    this.purchaseTracker = purchaseTracker;
    this.uiProvider = uiProvider;
    // One dialog fragment instance is created per controller and reused by every startBuyFlow
    // call.
    cartDialog = new ThemedDialogFragment();
    ThemedDialogFragment themedDialogFragment = this.cartDialog;
    themedDialogFragment.listener = Optional.ofNullable(new FlowBackPressedCallback(this));
  }

  /**
   * Picks the outcome in priority order: a confirm dialog extension first, then an error text
   * extension, then flag bit 256, then kind 15, then kind 7, and any other response is logged as
   * an empty-response failure. flowCommandSet may be null; its completion command is dispatched
   * only after the non-dialog, non-error branches.
   */
  public final void handleGetCartResponse(GetCartResponse getCartResponse, CommandSet flowCommandSet) {
    // A prefetched response is first logged as a cancelled flow, and normal handling then
    // continues.
    if (this.prefetched) {
      PurchaseEventBuilder transactionEvent = new PurchaseEventBuilder();
      transactionEvent.label = "Get Cart";
      // Bit 64 of flags gates copying the response proto into the event.
      if ((getCartResponse.flags & 64)!=0) {
        transactionEvent.proto = getCartResponse.proto;
      }
      TransactionLogger logger = this.transactionLogger;
      // With the event builder enabled, the event goes through its session dispatcher with the
      // next sequence number; otherwise it is wrapped in a TransactionEventProto with eventCase
      // 177 and logged directly.
      if (logger.eventBuilderEnabled) {
        LogEvent logEvent = logger.createLogEvent(transactionEvent.toProtoBuilder(), TransactionEventType.TRANSACTION_FLOW_CANCELLED);
        LogEventDispatcher eventDispatcher = logEvent.session.dispatcher;
        logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
        eventDispatcher.dispatch(logEvent);
      } else {
        TransactionEventProtoBuilder eventBuilder = (TransactionEventProtoBuilder) TransactionEventProto.defaultInstance.createBuilder();
        CommerceEventProto commerceEvent = (CommerceEventProto) transactionEvent.toProtoBuilder().build();
        // copyOnWrite gives the builder its own mutable instance before its fields are written
        // directly.
        eventBuilder.copyOnWrite();
        TransactionEventProto instance = (TransactionEventProto) eventBuilder.instance;
        instance.event = commerceEvent;
        instance.eventCase = 177;
        logger.log((TransactionEventProto) eventBuilder.build());
      }
    }
    ConfirmDialog confirmDialog = null;
    // A missing extension is treated as the default instance, and its type is compared against
    // 64099105 to detect a confirm dialog.
    ResponseExtension responseExtension = getCartResponse.extension;
    if (responseExtension == null) {
      responseExtension = ResponseExtension.defaultInstance;
    }
    if (responseExtension.type == 64099105) {
      // Reads the extension again with the same fallback; because the type already matched, the
      // cast branch is taken.
      responseExtension = getCartResponse.extension;
      if (responseExtension == null) {
        responseExtension = ResponseExtension.defaultInstance;
      }
      if (responseExtension.type == 64099105) {
        confirmDialog = (ConfirmDialog)responseExtension.value;
      } else {
        confirmDialog = ConfirmDialog.defaultInstance;
      }
    }
    CharSequence[] textLines = null;
    Object errorMessage = null;
    // With no confirm dialog, an extension of type 65500215 carries error text lines.
    if (confirmDialog == null) {
      responseExtension = getCartResponse.extension;
      if (responseExtension == null) {
        responseExtension = ResponseExtension.defaultInstance;
      }
      if (responseExtension.type == 65500215) {
        responseExtension = getCartResponse.extension;
        if (responseExtension == null) {
          responseExtension = ResponseExtension.defaultInstance;
        }
        TextList textList;
        if (responseExtension.type == 65500215) {
          textList = (TextList)responseExtension.value;
        } else {
          textList = TextList.defaultInstance;
        }
        // An empty item list leaves textLines and errorMessage null; otherwise each TextContent is
        // converted with convertSpanned.
        if (textList.items.size() != 0) {
          TextContent[] textContentArray = (TextContent[]) textList.items.toArray(new TextContent[0]);
          if (textContentArray != null && textContentArray.length != 0) {
            textLines = new CharSequence[textContentArray.length];
            for (int i = 0; i < textContentArray.length; i++) {
              textLines[i] = FormattedStringUtils.convertSpanned(textContentArray[i], null, null, null);
            }
          } else {
            textLines = FormattedStringUtils.EMPTY_ARRAY;
          }
          errorMessage = textLines;
        }
        // Joins the non-empty lines with single spaces.
        CharSequence joinedText = "";
        if (errorMessage != null) {
          int length = textLines.length;
          if (length > 0) {
            for (int i = 0; i < length; i++) {
              CharSequence line = textLines[i];
              if (!TextUtils.isEmpty(line)) {
                if (TextUtils.isEmpty(joinedText)) {
                  joinedText = line;
                } else {
                  joinedText = TextUtils.concat(joinedText, " ", line);
                }
              }
            }
          }
        }
        // Once the type has matched, errorMessage becomes the joined text even when that text is
        // empty. For example, items "Card", "" and "declined" give "Card declined", and no items
        // give "". Either way the flow ends through onFinished.
        errorMessage = joinedText;
      }
      // Reached with a null errorMessage only when neither extension is present.
      if (errorMessage == null) {
        LatencyActionLogger actionLogger = this.tickLogger;
        if (actionLogger != null) {
          actionLogger.logTick("ttcr");
        }
        // Bit 256 takes precedence over kind. When it is set, the response's command (or
        // Command.defaultInstance if that is null) is dispatched unless the response was
        // prefetched, and no other branch in this chain runs.
        if ((getCartResponse.flags & 256)!=0) {
          if (!this.prefetched) {
            InjectProvider delegate = ((DelegatingProvider)this.appModuleProvider).delegate;
            // The provider must be a DelegatingProvider with its delegate set; otherwise this
            // throws.
            if (delegate == null) {
              throw new IllegalStateException();
            }
            CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) delegate.get();
            commandDispatcher.dispatch(getCartResponse.command == null ? Command.defaultInstance : getCartResponse.command);
          }
        } else if (getCartResponse.kind == 15) {
          FlowListener flowListener = this.listener;
          // getClass() throws NullPointerException when no listener is set, so this path needs one
          // before the fragment is built.
          flowListener.getClass();
          UpgradeDialogFragment upgradeDialogFragment = new UpgradeDialogFragment();
          upgradeDialogFragment.listener = flowListener;
          Bundle bundle = new Bundle();
          // The serialized response travels in the fragment arguments, which Android keeps when
          // the fragment is recreated.
          bundle.putByteArray("get_cart_response", getCartResponse.toByteArray());
          upgradeDialogFragment.setArguments(bundle);
          FragmentManager fragmentManager2 = this.activity.getSupportFragmentManager();
          upgradeDialogFragment.dismissed = false;
          upgradeDialogFragment.dismissOnBack = true;
          FragmentTransaction fragmentTransaction = new FragmentTransaction(fragmentManager2);
          // Adds the fragment under the tag "upgrade_dialog" and commits; the committed check
          // throws if this transaction object was already committed.
          fragmentTransaction.reordering = true;
          fragmentTransaction.add(0, upgradeDialogFragment, "upgrade_dialog", 1);
          if (fragmentTransaction.committed) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
          }
          fragmentTransaction.manager.commit(fragmentTransaction, false);
        } else if (getCartResponse.kind == 7) {
          // Kind 7 starts the purchase through the tracker with the response's token, session id
          // and proto; the result comes back to a PaymentResultCallback built for this controller
          // and response.
          PurchaseTracker tracker = this.purchaseTracker;
          ByteString token = (ByteString) getCartResponse.token;
          ByteString sessionId = getCartResponse.sessionId;
          ByteString proto = getCartResponse.proto;
          PaymentResultCallback resultCallback = new PaymentResultCallback(this, getCartResponse);
          // Each purchase start replaces the tracker's commerce-transaction latency logger.
          tracker.actionLogger = tracker.latencyLoggerFactory.createActionLogger(LatencyAction.LATENCY_ACTION_COMMERCE_TRANSACTION);
          LifecycleOwner lifecycleOwner = tracker.lifecycleOwner;
          PurchaseFlow purchaseFlow = (PurchaseFlow) tracker.purchaseFlowProvider.get();
          Boolean initialValue = Boolean.FALSE;
          // An already-completed FALSE future is used only to schedule startHandler on the
          // foreground executor, through a callback tied to the tracker's lifecycle owner.
          ListenableFuture future = Futures.immediateFuture(initialValue);
          PurchaseErrorHandler errorHandler = new PurchaseErrorHandler(1);
          PurchaseStartHandler startHandler = new PurchaseStartHandler(tracker, resultCallback, token, sessionId, proto, "", null, 1);
          Executor foregroundExecutor = AfterFutureCoroutine.foregroundNotificationProvider;
          EventSource lifecycle = lifecycleOwner.getLifecycle();
          Lifecycle.State initialState = Lifecycle.State.INITIALIZED;
          // Off the main thread, this throws before the callback is registered.
          if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
          }
          LifecycleAwareFutureCallback lifecycleSubscriber = new LifecycleAwareFutureCallback(initialState, lifecycle, startHandler, errorHandler);
          Executor subscriberExecutor = AfterFutureCoroutine.foregroundNotificationProvider;
          ThreadStateHolder threadStatePair = ThreadStateSlot.DEFAULT_HOLDER;
          ThreadStateSlot first = threadStatePair.first;
          ThreadStateSlot second = threadStatePair.second;
          // Runs the callback inside the current trace span.
          TraceState traceState = (TraceState) TraceRegistry.current.get();
          TraceSpan span = traceState.currentSpan;
          TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
          TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, lifecycleSubscriber);
          Futures.addCallback(future, tracedCallback, subscriberExecutor);
          // onSuccess fires right after the purchase is scheduled, not when it finishes.
          if (this.listener != null) {
            this.listener.onSuccess();
          }
        } else {
          // Any other kind is logged as a failed flow with response code 18 and the label "Empty
          // Get Cart Response", using eventCase 179 on the non-builder path.
          PurchaseEventBuilder transactionEvent = new PurchaseEventBuilder();
          transactionEvent.responseCode = 18;
          transactionEvent.label = "Empty Get Cart Response";
          if ((getCartResponse.flags & 64)!=0) {
            transactionEvent.proto = getCartResponse.proto;
          }
          TransactionLogger logger = this.transactionLogger;
          if (logger.eventBuilderEnabled) {
            LogEvent logEvent = logger.createLogEvent(transactionEvent.toProtoBuilder(), TransactionEventType.TRANSACTION_FLOW_FAILED);
            LogEventDispatcher eventDispatcher = logEvent.session.dispatcher;
            logEvent.sequenceNumber = eventDispatcher.nextSequenceNumber();
            eventDispatcher.dispatch(logEvent);
          } else {
            TransactionEventProtoBuilder eventBuilder = (TransactionEventProtoBuilder) TransactionEventProto.defaultInstance.createBuilder();
            CommerceEventProto commerceEvent = (CommerceEventProto) transactionEvent.toProtoBuilder().build();
            eventBuilder.copyOnWrite();
            TransactionEventProto instance = (TransactionEventProto) eventBuilder.instance;
            instance.event = commerceEvent;
            instance.eventCase = 179;
            logger.log((TransactionEventProto) eventBuilder.build());
          }
        }
        // After the bit-256, kind 15, kind 7 and fallback branches, a non-null command set has its
        // completion command dispatched when its bit 8 is set.
        if (flowCommandSet != null) {
          InjectProvider delegate = ((DelegatingProvider)this.appModuleProvider).delegate;
          if (delegate == null) {
            throw new IllegalStateException();
          }
          CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) delegate.get();
          if ((flowCommandSet.flags & 8) != 0) {
            commandDispatcher.dispatch(flowCommandSet.completionCommand == null ? Command.defaultInstance : flowCommandSet.completionCommand);
          }
        }
      } else {
        // With error text present, the flow ends through onFinished and no commands are
        // dispatched.
        if (this.listener != null) {
          this.listener.onFinished();
        }
      }
    } else {
      // With a confirm dialog present, the dialog is shown with the command dispatcher, the client
      // config and the payment dialog config, and the listener then gets onCancel.
      FragmentActivity elementsActivity = this.activity;
      InjectProvider delegate = ((DelegatingProvider)this.appModuleProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) delegate.get();
      EventLogger2 eventLogger2 = this.experiments;
      DialogConfig dialogConfig = this.paymentOptions;
      ConfirmDialogPresenter.showDialog(elementsActivity, confirmDialog, commandDispatcher, eventLogger2.getClientConfig(), dialogConfig);
      if (this.listener != null) {
        this.listener.onCancel();
      }
    }
    // Cleared on every path that does not throw, so the next response counts as prefetched only if
    // the flag is set again.
    this.prefetched = false;
  }

  /**
   * Does nothing but log a warning unless the controller is idle. Otherwise it dispatches the
   * start command, shows the cart dialog, issues the request on one of two paths and attaches the
   * callbacks. flowCommandSet must be non-null because its flags are read directly.
   */
  public final void startBuyFlow(BuyFlowRequest request, CommandSet flowCommandSet) {
    if (!this.idle) {
      ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.payment, "youtubePayment::PaymentController Fail to start buy flow because a YPCGetCart request is already being sent out.");
    } else {
      InjectProvider delegate = ((DelegatingProvider)this.appModuleProvider).delegate;
      if (delegate == null) {
        throw new IllegalStateException();
      }
      CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) delegate.get();
      // Bit 1 of flags gates the start command; a null startCommand dispatches
      // Command.defaultInstance.
      if ((flowCommandSet.flags & 1) != 0) {
        commandDispatcher.dispatch(flowCommandSet.startCommand == null ? Command.defaultInstance : flowCommandSet.startCommand);
      }
      // Set before any later step that can throw, so a throw further down this method happens
      // after idle is already false.
      this.idle = false;
      FlagValues flagValues = this.uiProvider;
      if (flagValues.startOffset + 12 >= 0) {
        boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      // A null config source skips the flag check and leaves the dialog cancelable.
      LoadingConfigSource configSource = flagValues.configSource;
      if (configSource != null) {
        ClientConfig clientConfig;
        // Uses the cached config when present; otherwise it subscribes a FirstValueSubscriber to
        // the config stream and takes its value, falling back to ClientConfig.DEFAULT_INSTANCE
        // when that value is null.
        if (configSource.config == null) {
          ConfigStream configStream = configSource.configFuture;
          Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
          BlockingSubscriber subscriber = new FirstValueSubscriber();
          try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
            configStream.subscribe(subscriber);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object value = subscriber.awaitValue();
          clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
          clientConfig = configSource.config;
        }
        ExperimentConfig experimentConfig = clientConfig.experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45461736L);
        // Flag 45461736 counts as on only when it is present, has boolean value case 1 and is
        // true; then the fragment, its dialog if already created, and listenerCancelable all
        // become non-cancelable.
        if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
          ThemedDialogFragment themedDialogFragment = this.cartDialog;
          themedDialogFragment.setCancelable(false);
          Dialog d = themedDialogFragment.dialog;
          if (d != null) {
            d.setCancelable(false);
          }
          themedDialogFragment.listenerCancelable = false;
        }
      }
      ThemedDialogFragment themedDialogFragment = this.cartDialog;
      // The dialog is shown under ThemedDialogFragment.TAG before the request starts.
      themedDialogFragment.show(this.activity.getSupportFragmentManager(), ThemedDialogFragment.TAG);
      PurchaseEventBuilder transactionEvent = new PurchaseEventBuilder();
      transactionEvent.label = "Get cart without prefetch";
      // A fresh tick logger is created for each request, and handleGetCartResponse reads it later.
      this.tickLogger = latencyLoggerFactory.createActionLogger(LatencyAction.LATENCY_ACTION_COMMERCE_TRANSACTION);
      IdentityRequestDispatcher dispatcher = this.context;
      Executor exec = this.executor;
      FlagValues flagValues2 = dispatcher.executorHolder;
      if (flagValues2.startOffset + 8 >= 0) {
        boolean loaded2 = Flags.state.loaded;
      }
      FlagLoadState flagState = Flags.state;
      boolean loaded2 = flagState.loaded;
      LoadingConfigSource configSource2 = flagValues2.configSource;
      ListenableFuture cartFuture;
      // The labeled block yields cartFuture from exactly one path: the identity path breaks out
      // early, and otherwise the request-queue path below runs.
      requestCart: {
        if (configSource2 != null) {
          ClientConfig clientConfig;
          if (configSource2.config == null) {
            ConfigStream configStream = configSource2.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new FirstValueSubscriber();
            try {
              SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
              configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorReporter6.onError(e);
              NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
              npe.initCause(e);
              throw npe;
            }
            Object value = subscriber.awaitValue();
            clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
          } else {
            clientConfig = configSource2.config;
          }
          ExperimentConfig experimentConfig = clientConfig.experimentConfig;
          if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45408146L);
          // With flag 45408146 on, the request is fetched with the current identity for the YPC
          // get-cart engagement and continues in BuyFlowCallback on the executor.
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            ListenableFuture result = dispatcher.fetchWithIdentity(dispatcher.identityProvider.getIdentity(), EngagementType.ENGAGEMENT_TYPE_YPC_GET_CART, exec);
            BuyFlowCallback callback = new BuyFlowCallback(dispatcher, request, exec);
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            Span span = traceState.currentSpan;
            // Each callback is wrapped in the current trace span, or in a new root span when no
            // span or the no-op span is current.
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, callback);
            cartFuture = Futures.transformAsync(result, tracedFunction, exec);
            break requestCart;
          }
        }
        // Default path: builds a proto request from the player-config request wrapper and adds it
        // to the request queue.
        ServiceCallFactory requestWrapper = dispatcher.playerConfigRequests;
        ApiaryProtoRequestFactory protoRequestFactory = requestWrapper.requestFactory;
        FlagValues flagValues3 = protoRequestFactory.responseTypes;
        int offset = flagValues3.midOffset + 8;
        ServiceListener value = ServiceListener.noopListener();
        RequestPriority priority = RequestPriority.NORMAL;
        if (offset >= 0) {
          boolean loaded3 = flagState.loaded;
        }
        boolean loaded3 = flagState.loaded;
        ConfigSource configEntry = flagValues3.snapshot;
        long nanos;
        if (configEntry != null) {
          ExperimentConfig experimentFlags = configEntry.getConfig().experimentConfig;
          if (experimentFlags == null) {
            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
          }
          // The retry timeout comes from flag 45416536 when its value case is 2 (a long); a
          // missing snapshot or flag gives 0.
          ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flagMap().get(45416536L);
          if (flagValue != null && flagValue.valueCase == 2) {
            nanos = (Long) flagValue.value;
          } else {
            nanos = 0L;
          }
        } else {
          nanos = 0L;
        }
        RequestOptions callOptions = requestWrapper.callOptions;
        ClientPolicy clientPolicy = requestWrapper.clientConfig;
        MessageLite prototype = requestWrapper.prototype;
        LoadingConfigSource requestConfigSource = protoRequestFactory.configSource;
        RetryPolicyBuilder retryPolicyBuilder = RetryPolicy.createWithTimeout(nanos);
        RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(requestConfigSource);
        ((AutoRetryPolicyBuilder) retryPolicyBuilder).uriConsumer = uriConsumer;
        // Sent with normal priority, a no-op service listener and the retry policy built above.
        ProtoRequest protoRequest = protoRequestFactory.createRequest(request, prototype, value, clientPolicy, callOptions, priority, retryPolicyBuilder.build(), true);
        ListenableFuture result = requestWrapper.requestQueue.addAsync(protoRequest);
        ServiceStopRunnable stopRunnable = new ServiceStopRunnable(protoRequest);
        // ResponseToFutureFunction carries a stop runnable for this request into the async
        // transform, and ResultMapper then maps the result on the direct executor.
        ResponseToFutureFunction responseFunction = new ResponseToFutureFunction(stopRunnable);
        ThreadLocal currentState = TraceRegistry.current;
        TraceState traceState = (TraceState) currentState.get();
        Span span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        ContextCallable3 tracedFunction = new ContextCallable3(activeSpan, responseFunction);
        ListenableFuture transformFuture = Futures.transformAsync(result, tracedFunction, exec);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ResultMapper resultMapper = new ResultMapper();
        TraceState mapperTraceState = (TraceState) currentState.get();
        TraceSpan mapperSpan = mapperTraceState.currentSpan;
        TraceSpan mapperActiveSpan = mapperSpan == null || mapperSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(mapperTraceState) : mapperSpan;
        ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(mapperActiveSpan, resultMapper);
        ListenableFuture mappedFuture = Futures.transform(transformFuture, tracedMapper, directExecutor);
        ThreadStateHolder threadStatePair = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot first = threadStatePair.first;
        ThreadStateSlot second = threadStatePair.second;
        cartFuture = mappedFuture;
      }
      FlagValues flagValues4 = dispatcher.clock;
      if (flagValues4.startOffset + 3 >= 0) {
        boolean loaded4 = flagState.loaded;
      }
      boolean loaded4 = flagState.loaded;
      ConfigSource snapshot4 = flagValues4.snapshot;
      if (snapshot4 != null) {
        ExperimentConfig experimentFlags4 = snapshot4.getConfig().experimentConfig;
        if (experimentFlags4 == null) {
          experimentFlags4 = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue4 = (ExperimentFlag) experimentFlags4.flags.get(45370961L);
        // With flag 45370961 on, baselined get-cart RPC latency logging is attached to cartFuture,
        // separately from the success and error callbacks below.
        if (flagValue4 != null && flagValue4.valueCase == 1 && (Boolean) flagValue4.value) {
          NetLatencyActionLogger latencyActionLogger = dispatcher.latencyLogger.createBaselinedLatencyActionLogger(LatencyAction.LATENCY_ACTION_GET_CART_RPC);
          RpcErrorLogger errorLogger = new RpcErrorLogger(latencyActionLogger);
          RpcResponseLogger responseLogger = new RpcResponseLogger(latencyActionLogger);
          Executor foregroundExecutor = AfterFutureCoroutine.foregroundNotificationProvider;
          FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(responseLogger, null, errorLogger);
          ThreadStateHolder threadStatePair = ThreadStateSlot.DEFAULT_HOLDER;
          ThreadStateSlot first = threadStatePair.first;
          ThreadStateSlot second = threadStatePair.second;
          TraceState traceState = (TraceState) TraceRegistry.current.get();
          Span span = traceState.currentSpan;
          TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
          TracedFutureCallback tracedCallback = new TracedFutureCallback(activeSpan, callbackAdapter);
          Futures.addCallback(cartFuture, tracedCallback, exec);
        }
      }
      // Both callbacks receive this controller, the "Get cart without prefetch" event and the
      // command set.
      PaymentErrorCallback errorCallback = new PaymentErrorCallback(this, transactionEvent, flowCommandSet);
      PaymentSuccessCallback successCallback = new PaymentSuccessCallback(this, transactionEvent, flowCommandSet);
      Executor foregroundNotificationProvider = AfterFutureCoroutine.foregroundNotificationProvider;
      EventSource source = this.activity.getLifecycle();
      Lifecycle.State state = Lifecycle.State.INITIALIZED;
      // This main-thread check comes after the request has been issued, so a call off the main
      // thread still sends the request before throwing IllegalStateException.
      boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
      if (isMainThread) {
        // The callbacks run on the foreground executor through a subscriber tied to the activity
        // lifecycle, starting from INITIALIZED.
        LifecycleAwareFutureCallback lifecycleSubscriber = new LifecycleAwareFutureCallback(state, source, successCallback, errorCallback);
        Executor subscriberExecutor = AfterFutureCoroutine.foregroundNotificationProvider;
        ThreadStateHolder threadStatePair = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot first = threadStatePair.first;
        ThreadStateSlot second = threadStatePair.second;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        Span span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        TracedFutureCallback tracedSubscriber = new TracedFutureCallback(activeSpan, lifecycleSubscriber);
        Futures.addCallback(cartFuture, tracedSubscriber, subscriberExecutor);
      } else {
        throw new IllegalStateException("Not in application's main thread");
      }
    }
  }
}
