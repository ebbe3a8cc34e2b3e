/*
 * Turns the host lifecycle's destroy event into a stop signal for the manager's conference.
 * Polling is cancelled first, then a screen-state request goes straight to the manager's
 * transport. The request bypasses ConferenceManager.sendRequest, so no CommandSet command is
 * dispatched and no token is attached. Its reply reaches bvnb's consumers, not onResponse or
 * onError.
 */
package unnamed;
import com.google.protobuf.Internal;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Lifecycle observer. Only onDestroy acts: it stops polling and sends a screen-state request with action
 * 3.
 */
public final class ConferenceListener implements DefaultLifecycleObserver {
  /**
   * Shared with the manager: onDestroy writes its pendingPoll field and calls through its client.
   */
  final ConferenceManager conference;

    public ConferenceListener(ConferenceManager conferenceManager) {
    this.conference = conferenceManager;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    ConferenceManager conference = this.conference;
    ListenableFuture<?> listenableFuture = conference.pendingPoll;
    // cancel(false) lets a poll that is already running finish. Nulling the field afterwards means
    // a later PollingStarter finds nothing to cancel.
    if (listenableFuture != null) {
        listenableFuture.cancel(false);
      conference.pendingPoll = null;
    }
    RequestTransport client = conference.client;
    // These are the same transport settings sendRequest uses: request type 1, no retries, priority
    // 1 and an empty clickTrackingParams. Unlike sendRequest, no token replaces the empty value
    // here.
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
          "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
          exception);
    }
    if (readData == null) {
      throw new NullPointerException("Null clickTrackingParams");
    }
    request.clickTrackingParams = readData;
    request.requestType = 1;
    request.retryCount = 0;
    request.priority = 1;
    ConferenceUpdateRequestBuilder builder =
        (ConferenceUpdateRequestBuilder) ConferenceUpdateRequest.DEFAULT_INSTANCE.createBuilder();
    ScreenStateBuilder screenStateBuilder =
        (ScreenStateBuilder) ScreenStateProto.DEFAULT_INSTANCE.createBuilder();
    // Source 1 is flagged with screen-state presence bit 2 and the action with bit 4. The built
    // message is then set on the request with request presence bit 2.
    screenStateBuilder.copyOnWrite();
    ScreenStateProto screenState = (ScreenStateProto) screenStateBuilder.instance;
    screenState.source = 1;
    screenState.presenceBits |= 2;
    screenStateBuilder.copyOnWrite();
    ScreenStateProto screenState2 = (ScreenStateProto) screenStateBuilder.instance;
    screenState2.action = 3;
    screenState2.presenceBits |= 4;
    builder.copyOnWrite();
    ConferenceUpdateRequest currentRequest = (ConferenceUpdateRequest) builder.instance;
    ScreenStateProto builtState = (ScreenStateProto) screenStateBuilder.build();
    builtState.getClass();
    currentRequest.screenState = builtState;
    currentRequest.presenceBits |= 2;
    ConferenceUpdateRequest proto = (ConferenceUpdateRequest) builder.build();
    if (proto == null) {
      throw new NullPointerException("Null proto");
    }
    request.proto = proto;
    // The outcome is observed only through bvnb.d, bvnb.e and bvnb.c, and the subscriber is not
    // added to the manager's serialQueue.
    bvkf makeRequest = ((RequestCall) client.makeRequest(request.build())).response;
    ValueConsumer consumer2 = bvnb.d;
    ValueConsumer onError = bvnb.e;
    Action5 onComplete = bvnb.c;
    CallbackObserver subscriber = new CallbackObserver(consumer2, onError, onComplete);
    // A NullPointerException from subscribing passes through unchanged. Any other throwable goes
    // through Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as the cause of
    // a NullPointerException, so onDestroy itself can end with that exception.
    try {
      bvlt parameters = ErrorReporter6.t;
      makeRequest.e(subscriber);
      return;
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(t);
      throw npe;
    }
  }

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onStop(LifecycleOwner owner) {}

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}
}
