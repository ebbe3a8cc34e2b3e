/*
 * Sends conference update requests and reacts to their replies, driving remote-description
 * handling, speaker polling and teardown. sendRequest turns a request proto and a token into a
 * transport request and picks a single or chained call from the screen-state action. The outcome
 * reaches onResponse or onError through consumer objects that capture that action type as the
 * mode, plus the CommandSet. CommandSet bits select commands: 1 before sending, 2 on a reply, 4 on
 * an error and 8 on either. pendingPoll and state are also read or written by PollingStarter,
 * ConferenceListener and StateChangeRunnable.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import com.google.protobuf.Internal;

import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.util.concurrent.MoreExecutors;

public final class ConferenceManager implements ConferenceController {

  /**
   * Zero-length token; when passed to sendRequest it becomes ByteString.EMPTY in
   * clickTrackingParams.
   */
  public static final byte[] EMPTY_BYTES = new byte[0];
  public static final batd LOGGER = batd.c();
  public final DataStore gateway;
  public final PlaybackSession session;
  private final ConferenceLabel connector;
  public final FragmentActivity activity;
  public final ClientConfig2 executor;
  /**
   * Removed from the activity lifecycle and set to null during mode 4 teardown; null means there
   * is nothing to remove.
   */
  public LifecycleObserver lifecycleObserver;
  /**
   * Reset to 0 whenever a reply or error arrives for mode 2, 3 or 4; StateChangeRunnable sends
   * only while it is not 4.
   */
  public int state;
  /**
   * May be null; EntryValueFunction then maps every entry to an empty string.
   */
  public SyncWatchDataChannelObserver labels;
  /**
   * Future of the repeating speaker poll, or null. Each place that replaces or clears it first
   * calls cancel(false) on the old future, which does not interrupt a poll already running.
   */
  public ListenableFuture pendingPoll;
  /**
   * Collects the subscribers of requests sendRequest has started; mode 4 teardown clears it.
   */
  private final DisposableBag serialQueue = new DisposableBag(0);
  /**
   * Receives each Command that a CommandSet bit or a response selects.
   */
  private final CommandHandlerDispatcher sink;
  public final RequestTransport client;
  public final ListeningScheduledExecutorService scheduler;
  public final PeerConnectionManager holder;
  public final Clock3 timer;
  private final EventPublisher eventPublisher;
  public ConferenceManager(
          RequestTransport client,
      CommandHandlerDispatcher sink,
      PeerConnectionManager holder,
      ListeningScheduledExecutorService scheduler,
          Clock3 timer,
      DataStore gateway,
      PlaybackSession session,
          ConferenceLabel connector,
      FragmentActivity activity,
      EventPublisher eventPublisher,
          ClientConfig2 executor) {
    this.client = client;
    this.sink = sink;
    this.holder = holder;
    this.scheduler = scheduler;
    this.timer = timer;
    this.gateway = gateway;
    this.session = session;
    this.connector = connector;
    this.activity = activity;
    this.eventPublisher = eventPublisher;
    this.executor = executor;
    }

  /**
   * True only for 2, 3 and 4. For example, mode 2 gives true, so onResponse and onError reset
   * state to 0, while mode 1 or 5 leaves state alone.
   */
  public static final boolean isStateResetMode(int i) {
    if (i == 0) {
      return false;
    }

    return i == 2 || i == 3 || i == 4;
  }

  /**
   * tok and options must be non-null. A null current_req throws NullPointerException when its
   * screen state is read, after any bit-1 command has already been dispatched.
   */
  public final void sendRequest(
      ConferenceUpdateRequestProto current_req, byte[] tok, CommandSet options) {
    CommandHandlerDispatcher sink;
    // Bit 1 dispatches options.c before anything is sent. As in every dispatch in this class, an
    // absent command becomes Command.defaultInstance.
    if ((options.b & 1) != 0) {
        sink = this.sink;
      Command command = options.c;
        sink.dispatch(command == null ? Command.defaultInstance : command);
        }
    // The action comes from the request's own screen state, or the default instance when that is
    // unset. A result of 0 is treated as 1, so the switch below sees 0 and takes the chained
    // default branch.
    ScreenStateProto screenState = current_req.screenState;
        int type = ScreenStateBuilder2.toAction(
            (screenState == null ? ScreenStateProto.DEFAULT_INSTANCE : screenState).action);
    if (type == 0) {
      type = 1;
        }

    // Base transport settings are request type 1, no retries and priority 1. The empty
    // clickTrackingParams set first is replaced by the token further down.
    RequestBuilder7 request = new RequestBuilder7();
    byte[] bytes = Internal.EMPTY_BYTE_ARRAY;
        ByteString readData = ByteString.EMPTY;
    try {
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      readData = ByteString.EMPTY;
    } catch (InvalidProtocolBufferException exception) {
      throw new AssertionError(
          "Expected no InvalidProtocolBufferException as data UTF8" + " validity is not checked.",
          exception);
        }

    RequestBuilder7 clickTrackingParams = request;
    if (readData == null) {
      throw new NullPointerException("Null clickTrackingParams");
        }
    clickTrackingParams.clickTrackingParams = readData;
    clickTrackingParams.requestType = 1;
    clickTrackingParams.retryCount = 0;
    clickTrackingParams.priority = 1;
      if (current_req == null) {
      throw new NullPointerException("Null proto");
        }
    clickTrackingParams.proto = current_req;

    // The token is copied into a new array before wrapping, so later changes to tok do not reach
    // the request. A zero-length token becomes ByteString.EMPTY.
    int length = tok.length;
    ByteString tokenData;
    try {
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      if (length == 0) {
        tokenData = ByteString.EMPTY;
      } else {
        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
        byte[] tokenCopy = new byte[length];
        System.arraycopy(tok, 0, tokenCopy, 0, length);
        tokenData = ByteString.copyFrom(tokenCopy);
      }
    } catch (InvalidProtocolBufferException exception2) {
      throw new AssertionError(
          "Expected no InvalidProtocolBufferException as data UTF8" + " validity is not checked.",
          exception2);
        }
    if (tokenData == null) {
      throw new NullPointerException("Null clickTrackingParams");
    }
    clickTrackingParams.clickTrackingParams = tokenData;

        RequestBuilder3 requestWithToken = clickTrackingParams.build();
    // Types 4 and 6 (3 and 5 after subtracting one) make one plain call. Every other type,
    // including 1 after the 0-to-1 mapping, makes a chained call followed by an action-5
    // screen-state request.
    switch (type - 1) {
      case 3:
      case 5:
        final DisposableBag queue = this.serialQueue;
        bvkf response = ((RequestCall) this.client.makeRequest(requestWithToken)).response;
        // The reply goes to onResponse and a failure to onError, each with this type as the mode.
        // For type 4, that mode triggers the teardown in onResponse.
        ResponseConsumer6 responseConsumer = new ResponseConsumer6(this, type, options);
        ErrorResponseConsumer errorResponseConsumer = new ErrorResponseConsumer(this, type, options);
        Action5 onComplete = bvnb.c;
        CallbackObserver lambdaSubscriber = new CallbackObserver(responseConsumer, errorResponseConsumer, onComplete);

        // A NullPointerException from subscribing passes through. Any other throwable goes through
        // Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as the cause of a
        // new NullPointerException.
        try {
          bvlt parameters = ErrorReporter6.t;
                    response.e(lambdaSubscriber);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          ErrorReporter6.onError(t);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(t);
          throw npe;
        }

        // The subscriber joins serialQueue only after subscribing returned normally; a thrown
        // exception leaves it out.
        queue.add(lambdaSubscriber);
        break;
      default:
        final DisposableBag queue2 = this.serialQueue;
        RequestTransport client = this.client;
        // The follow-up request carries a screen state with source 1 and action 5, the same one
        // StateChangeRunnable sends. makeChainedRequest receives it together with the main
        // request.
        ConferenceUpdateRequestBuilder followUpBuilder =
            (ConferenceUpdateRequestBuilder) ConferenceUpdateRequestProto.DEFAULT_INSTANCE.createBuilder();
        ScreenStateBuilder screenStateBuilder =
            (ScreenStateBuilder) ScreenStateProto.DEFAULT_INSTANCE.createBuilder();
        screenStateBuilder.copyOnWrite();
        ScreenStateProto followUpState = (ScreenStateProto) screenStateBuilder.instance;
        followUpState.source = 1;
        followUpState.presenceBits |= 2;
        screenStateBuilder.copyOnWrite();
        ScreenStateProto followUpState2 = (ScreenStateProto) screenStateBuilder.instance;
        followUpState2.action = 5;
        followUpState2.presenceBits |= 4;
        followUpBuilder.copyOnWrite();
        ConferenceUpdateRequestProto followUpRequest = (ConferenceUpdateRequestProto) followUpBuilder.instance;
        ScreenStateProto builtState = (ScreenStateProto) screenStateBuilder.build();
        builtState.getClass();
        followUpRequest.screenState = builtState;
        followUpRequest.presenceBits |= 2;
        bvkf observable =
            ((RequestCall) client.makeChainedRequest(
                    requestWithToken, (ConferenceUpdateRequestProto) followUpBuilder.build()))
                .response;
        // Reply pipeline: ResultUnwrapper pulls the UpdateConferenceResponse out of the transport
        // result, and MessageWrapper2 wraps it in a MessageAdapter. AdapterUnwrapper then maps it
        // once more before UpdateResponseConsumer or ErrorConsumer7 receive it, along with this
        // type and options.
        bwaq unwrapped = new bwaq(observable, new ResultUnwrapper());
        Scheduler3 hook = ErrorReporter6.l;
        bwaq wrapped = new bwaq(unwrapped, new MessageWrapper2());
        Scheduler3 hook2 = ErrorReporter6.l;
        bwaq mapped = new bwaq(wrapped, new AdapterUnwrapper());
        Scheduler3 hook3 = ErrorReporter6.l;
        UpdateResponseConsumer updateResponseConsumer = new UpdateResponseConsumer(this, type, options);
        ErrorConsumer7 errorConsumer7 = new ErrorConsumer7(this, type, options);
        Action5 onComplete2 = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(updateResponseConsumer, errorConsumer7, onComplete2);

        // The error wrapping matches the single-call branch. Subscription goes in through the
        // outermost stage: a bwap built from the subscriber and mapped.b is handed to mapped.a.
        try {
          bvlt parameters2 = ErrorReporter6.t;
                    Scheduler3 mapper = mapped.b;
                    bwap mapObserver = new bwap(subscriber, mapper);
          mapped.a.i(mapObserver);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          ErrorReporter6.onError(t);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(t);
          throw npe;
        }

        // As in the other branch, the subscriber is added only once subscription has returned
        // normally.
        queue2.add(subscriber);
    }
      }

  /**
   * ErrorResponseConsumer calls this with the type chosen in sendRequest as the mode, so a failed
   * type-4 call resets state but does no teardown.
   */
  public final void onError(
      java.lang.Throwable exception, int mode, CommandSet options) {
    CommandHandlerDispatcher sink;
    // Modes 2, 3 and 4 reset state to 0 even when the request failed.
    if (isStateResetMode(mode)) {
      this.state = 0;
        }

    // Bit 4 marks options.e as an error-only command. Bit 8's options.f runs here and also on
    // success in onResponse, so it fires whatever the outcome.
    if ((options.b & 4) != 0) {
        sink = this.sink;
      Command command = options.e;
        sink.dispatch(command == null ? Command.defaultInstance : command);
        }

    if ((options.b & 8) != 0) {
        sink = this.sink;
      Command command = options.f;
        sink.dispatch(command == null ? Command.defaultInstance : command);
        }

    ((basz)
            ((basz)
                    LOGGER
                        .e())
                    .j(
                        "com/google/android/apps/youtube/unplugged/watchparty/impl/ConferenceManagementControllerImpl",
                        "onErrorResponse",
                        286,
                        "ConferenceManagementControllerImpl.java"))
        .t("UpdateConferenceService Error: %s", exception.getMessage());
      }

  /**
   * Handles a reply in order: state reset, remote description, participant event, mode 4 teardown,
   * then up to three commands. An exception in any step skips every step after it.
   */
  public final void onResponse(
      ConferenceUpdateResponse current_response, int mode, CommandSet options) {
    PollingSettings settings;
    CommandHandlerDispatcher sink;
    if (isStateResetMode(mode)) {
      this.state = 0;
        }

    // Missing details fall back to the default instance. Only detailsCase 2 yields real
    // PollingSettings; otherwise the defaults are used, and their presence bit 2 is clear, so
    // PollingStarter schedules nothing.
    ResponseDetails state = current_response.details;
    if (state == null) {
      state = ResponseDetails.DEFAULT_INSTANCE;
    }
    settings = state.detailsCase == 2 ? (PollingSettings) state.details : PollingSettings.DEFAULT_INSTANCE;

    // Only the first payload accepted by FieldTwoPredicate is used; later matches are ignored.
    Optional first =
            Collection$_EL
            .stream(current_response.payloads)
            .filter(new FieldTwoPredicate())
            .findFirst();
        // SpeakerUpdateConsumer only carries this manager and the settings; its fields are read
        // directly below.
        SpeakerUpdateConsumer consumer = new SpeakerUpdateConsumer(this, settings);
    if (true == first.isPresent()) {
      Object value = first.get();
      ConferenceManager manager = consumer.owner;
      PollingSettings pollingSettings = consumer.request;
      ConferencePayload payload = (ConferencePayload) value;
      // A payload not in case 2 yields an empty remote-description string.
      String remoteDescription = payload.payloadCase == 2 ? (String) payload.payload : "";
      ListenableFuture future = manager.holder.handleRemoteDescription(remoteDescription);
      PollingStarter pollingStarter = new PollingStarter(manager, pollingSettings);
      Executor defaultExecutor = FutureCallbacks.DEFAULT_EXECUTOR;
      Executor directExecutor = MoreExecutors.directExecutor();
      ErrorHandler errorHandler = FutureCallbacks.DEFAULT_ERROR_HANDLER;
      // The callback is a CallbackAdapter around PollingStarter and
      // FutureCallbacks.DEFAULT_ERROR_HANDLER, wrapped in the chosen trace span. It is registered
      // with directExecutor, so it runs on whichever thread completes the holder's future.
      CallbackAdapter callback = new CallbackAdapter(pollingStarter, null, errorHandler);
      // ThreadGuard's check runs before registration; if it throws, no callback is added and the
      // rest of onResponse is skipped.
      ThreadGuard.current().check();
      ThreadGuard guard = ThreadGuard.HOLDER.instance;
      long startTime = TaskWrapper.baseTime;
      TraceState traceState = TraceRegistry.current();
      TraceSpan activeTrace = traceState.currentSpan;
      // Reuse the active trace unless there is none or only the root one.
      TraceSpan trace =
          activeTrace == null || activeTrace == RootTrace.INSTANCE
              ? RootTrace.createRoot(traceState)
              : activeTrace;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
      Futures.addCallback(future, tracedCallback, directExecutor);
        }

    // Only the first payload accepted by FieldThreePredicate counts, and its presence alone
    // triggers executor.refresh().
    Optional event =
            Collection$_EL
            .stream(current_response.payloads)
            .filter(new FieldThreePredicate())
            .findFirst();
        ParticipantEventConsumer participantEventConsumer = new ParticipantEventConsumer(this);
    if (true == event.isPresent()) {
      Object value = event.get();
      ConferenceManager manager = participantEventConsumer.manager;
      ConferencePayload payload = (ConferencePayload) value;
      if (payload.payloadCase == 3) {
        ByteString data = (ByteString) payload.payload;
      } else {
        ByteString data = ByteString.EMPTY;
      }
      manager.executor.refresh();
        }

    // Mode 4 tears everything down: cancels polling, closes the holder, clears the label, calls
    // serialQueue.clear(), removes the lifecycle observer and publishes twice. The commands below
    // still run afterwards.
    if (mode == 4) {
                if (this.pendingPoll != null) {
        this.pendingPoll.cancel(false);
        this.pendingPoll = null;
      }
            this.holder.close();
      ConferenceLabel conferenceLabel = this.connector;
      conferenceLabel.label = null;

          serialQueue.clear();
      if (this.lifecycleObserver != null) {
        this.activity.getLifecycle().removeObserver(this.lifecycleObserver);
          this.lifecycleObserver = null;
        }

      EventPublisher publisher = this.eventPublisher;
      publisher.publish();
      publisher.publish();
      }

    // Response presence bit 8 marks the response's own command, which is dispatched before any
    // CommandSet command.
    if ((current_response.presenceBits & 8) != 0) {
      sink = this.sink;
      Command command = current_response.command;
      sink.dispatch(command == null ? Command.defaultInstance : command);
      }

    // Bit 2 selects options.d, a command that runs only on success.
    if ((options.b & 2) != 0) {
      sink = this.sink;
      Command command = options.d;
      sink.dispatch(command == null ? Command.defaultInstance : command);
      }

    // Bit 8's options.f also runs in onError, so it fires on success and on failure alike.
    if ((options.b & 8) != 0) {
      sink = this.sink;
      Command command = options.f;
      sink.dispatch(command == null ? Command.defaultInstance : command);
      }
      }
}
