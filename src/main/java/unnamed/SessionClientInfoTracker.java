/*
 * Copies the current video's client info into outgoing requests. onFinish subscribes to the
 * page-state stream, and each event reaches applyConfig, which records the video and clears the
 * stored heartbeat snapshot. getRetryDelay stores each snapshot it is given. onSessionOpened then
 * takes client info from that snapshot, or from the video's player response when no snapshot is
 * stored. These synchronized methods share playerSession and state.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

/**
 * Tracks the current video and copies its client info into outgoing requests.
 */
public final class SessionClientInfoTracker implements HeartbeatListener, SessionListener, PlaybackEventListener {
    private final Provider sessionProvider;
    private HeartbeatSnapshot state = null;
    private SingleVideo playerSession = null;
    private final DisposableBag disposables = new DisposableBag(0);

    public SessionClientInfoTracker(Provider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public synchronized void onSessionOpened(AdBreakRequest request) {
        // Until applyConfig has recorded a video, requests are left untouched.
        if (playerSession == null) {
            return;
        }

        PlayerResponseModel playerResponse = playerSession.getPlayerResponse();
        ByteString clientInfoBytes = null;

        // Prefer client info from the tracking state, then fall back to the player response
        if (state != null) {
            // The cast throws ClassCastException if the snapshot is any other HeartbeatSnapshot
            // implementation.
            HeartbeatSnapshotValue stateImpl = (HeartbeatSnapshotValue) state;
            // A stored snapshot wins even when its clientInfo is null, and then the request is
            // left alone.
            clientInfoBytes = stateImpl.clientInfo;
        } else if (playerResponse != null) {
            clientInfoBytes = playerResponse.n();
        }

        // An empty ByteString counts as no client info.
        if (clientInfoBytes == null || clientInfoBytes.size() == 0) {
            return;
        }

        // Attach the client info to the outgoing request
        ClientInfoBuilder clientInfoBuilder =
                (ClientInfoBuilder) ClientInfoProto.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite runs before instance is touched, so the shared default instance is not
        // written.
        clientInfoBuilder.copyOnWrite();
        ClientInfoProto clientInfoProto = (ClientInfoProto) clientInfoBuilder.instance;
        // Sets the has-bit for the data field assigned on the next line.
        clientInfoProto.bitField0 |= 0x00000002;
        clientInfoProto.data = clientInfoBytes;

        request.clientInfo = (ClientInfoProto) clientInfoBuilder.build();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCue(VideoStageChangedEvent event) {
    }

    @Override
    public void onSeek(TimingSnapshot timingSnapshot) {
    }

    @Override
    public final void onFinish() {
        // Reaches the stream through a chain of casts on sessionProvider; a provider of another
        // shape throws ClassCastException.
        Observable2 singleVideoChangedEvents =
                (Observable2) ((AppComponent) ((ComponentHolder3) ((ComponentSourceProvider) sessionProvider).componentProvider.get()).component).pageStateProvider.get();
        if (singleVideoChangedEvents == null) {
            throw new NullPointerException();
        }
        // Events are delivered through RxDefaults.scheduler.
        Observable2 mainThread = new MappedObservable2(singleVideoChangedEvents, RxDefaults.scheduler);

        ValueConsumer onNext = event -> applyConfig((SingleVideoChangedEvent) event);
        ValueConsumer onError = new ErrorLogConsumer();
        CallbackObserver observer =
                new CallbackObserver(onNext, onError, bvnb.c);
        // NullPointerException passes through unchanged. throwIfFatal rethrows fatal errors. Any
        // other error is reported to ErrorReporter6 and then thrown wrapped in a
        // NullPointerException.
        try {
            SubscribeHook lift =
                    ErrorReporter6.registry;
            mainThread.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Each call to onFinish adds one more subscription to the bag.
        disposables.add(observer);
    }

    @Override
    public void onStop(YouTubePlayerStateEvent playerStateEvent) {}

    @Override
    public void onRelease() {}

    @Override
    public HeartbeatRequestCallbacks getListener() {
        return null;
    }

    @Override
    public boolean shouldRetry(HeartbeatParams retryContext, HeartbeatSnapshot sessionState) {
        return true;
    }

    @Override
    public int getStatus(HeartbeatSnapshot sessionState) {
        // Returns 5 whatever the snapshot holds.
        return 5;
    }

    @Override
    public synchronized int getRetryDelay(HeartbeatSnapshot sessionState) {
        // This snapshot becomes the client info source for later requests until applyConfig clears
        // it.
        state = sessionState;
        return 5;
    }

    @Override
    public CaptionEvent onActionInfo(HeartbeatAction actionInfo) {
        return null;
    }

    @Override
    public CaptionEvent onError(WrappedThrowableException exception) {
        return null;
    }

    public synchronized void applyConfig(SingleVideoChangedEvent event) {
        playerSession = event.video;
        // Clearing state makes the next request read the new video's player response, not the
        // previous video's snapshot.
        state = null;
    }
}
