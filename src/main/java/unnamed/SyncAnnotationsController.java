/*
 * Runs one sync-annotations request at a time and routes its outcome. setPlayerState turns a
 * LensInfo into a ConfigMessage, sends it through the transport and subscribes SyncSuccessConsumer
 * and SyncFailureConsumer, which read this controller's public fields. reset and release toggle a
 * paused flag that blocks new requests. resume clears request state, timing fields and the
 * subscription, and bind and setMode forward to the update listener before storing into the
 * playback state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SyncAnnotationsController implements LensPlayerControls {

    private final LensRequestSender requestSender;
    private final LensSyncClient positionState;
    public final LensPlaybackState state;
    public final LensUpdateListener annotationCache;
    public final Provider dependencyProvider;
    /**
     * Reported by isActive. It is set when a request is sent or its timeout is cancelled, and only
     * resume clears it.
     */
    private boolean requestInFlight;
    /**
     * True from reset until release; while set, setPlayerState and pause return without acting.
     */
    private boolean paused;
    public final List<HighlightsHolder> listeners = new ArrayList<>();
    /**
     * LensInfo of the last request sent; pause re-sends it, and resume clears it.
     */
    private LensInfo pendingRequest;
    private Disposable subscription;
    /**
     * Set with each request and cleared by SyncSuccessConsumer after posting, so only the first
     * success after a request notifies listeners.
     */
    public boolean notifyPending;
    /**
     * Long.MIN_VALUE means unset. setRange fills it once, and SyncSuccessConsumer copies it into
     * the playback state.
     */
    public long startTimeMs = Long.MIN_VALUE;
    /**
     * Makes that copy happen only once per resume cycle, together with storing the playback
     * extension.
     */
    public boolean timestampSet;

    public static final batd logger =
            batd.forEnclosingClass();

    public SyncAnnotationsController(
            LensRequestSender requestSender,
            LensSyncClient positionState,
            LensUpdateListener annotationCache,
            LensPlaybackState state,
            Provider dependencyProvider) {
        this.requestSender = requestSender;
        this.annotationCache = annotationCache;
        this.positionState = positionState;
        this.state = state;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void attach(HighlightsHolder owner) {
        // Null owners are ignored and an owner already attached is not added a second time.
        if (owner != null && !listeners.contains(owner)) {
            listeners.add(owner);
        }
    }

    @Override
    public void detach(HighlightsHolder owner) {
        if (owner != null) {
            listeners.remove(owner);
        }
    }

    @Override
    public void setRange(long keyInfo, long duration) {
        // Only the first value after resume sticks: with both unset, setRange(100, 5000) then
        // setRange(200, 6000) leaves sinceTimestamp 100 and startTimeMs 5000.
        if (positionState.sinceTimestamp == Long.MIN_VALUE) {
            positionState.sinceTimestamp = keyInfo;
        }
        if (startTimeMs == Long.MIN_VALUE) {
            startTimeMs = duration;
        }
    }

    @Override
    public void release() {
        paused = false;
    }

    @Override
    public void bind(TimingSnapshot resumeResult) {
        annotationCache.onUpdate(resumeResult);
        state.timingSnapshot = resumeResult;
    }

    @Override
    public void reset() {
        paused = true;
    }

    @Override
    public void seekTo(long positionMs) {
        positionState.revision = positionMs;
    }

    @Override
    public void setMode(int lensMode) {
        annotationCache.onProgress(lensMode);
        state.mode = lensMode;
    }

    @Override
    public void setPlayerState(LensInfo lensInfo) {
        Objects.requireNonNull(lensInfo);
        if (paused) {
            return;
        }
        requestInFlight = true;
        positionState.lensId = lensInfo.manufacturer;
        // The earlier subscription is disposed before the new request, so its consumers are
        // detached from the old response.
        if (subscription != null) {
            DisposableHelper.dispose((AtomicReference) subscription);
        }
        pendingRequest = lensInfo;
        notifyPending = true;
        ConfigRequestBuilder requestBuilder =
                (ConfigRequestBuilder) ConfigMessage.DEFAULT_INSTANCE.createBuilder();
        String model = lensInfo.model;
        // copyOnWrite precedes each direct write to the builder's instance; bits 4, 0x10 and 8
        // record model, focusLocked and serialNumber as present.
        requestBuilder.copyOnWrite();
        ConfigMessage modelMessage = (ConfigMessage) requestBuilder.instance;
        Objects.requireNonNull(model);
        modelMessage.bits |= 4;
        modelMessage.lensModel = model;
        boolean focusLocked = lensInfo.focusLocked;
        requestBuilder.copyOnWrite();
        ConfigMessage focusMessage = (ConfigMessage) requestBuilder.instance;
        focusMessage.bits |= 0x10;
        focusMessage.focusLocked = focusLocked;
        // Each supported aperture is converted through lensTypeConverter. The list is copied first
        // if it is not modifiable, and then each LensType value is appended.
        Iterable lensTypes = new ListAdapter(lensInfo.supportedApertures, LensInfo.lensTypeConverter);
        requestBuilder.copyOnWrite();
        ConfigMessage typesMessage = (ConfigMessage) requestBuilder.instance;
        IntList typeList = typesMessage.lensTypes;
        if (!typeList.isModifiable()) {
            typesMessage.lensTypes = GeneratedMessageLite.mutableCopy(typeList);
        }
        for (LensType lensType : (Iterable<LensType>) lensTypes) {
            typesMessage.lensTypes.addInt(lensType.value);
        }
        String serialNumber = lensInfo.serialNumber;
        requestBuilder.copyOnWrite();
        ConfigMessage serialMessage = (ConfigMessage) requestBuilder.instance;
        Objects.requireNonNull(serialNumber);
        serialMessage.bits |= 8;
        serialMessage.serialNumber = serialNumber;
        ConfigMessage proto = (ConfigMessage) requestBuilder.build();
        RequestTransport transport = requestSender.transport;
        RequestModelBuilder modelBuilder = new RequestModelBuilder();
        ByteString clickTrackingParams = ByteString.EMPTY;
        if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        modelBuilder.clickTrackingParams = clickTrackingParams;
        modelBuilder.requestKind = 1;
        modelBuilder.retryCount = 0;
        modelBuilder.deliveryMode = 1;
        if (proto == null) {
            throw new NullPointerException("Null proto");
        }
        modelBuilder.proto = proto;
        RequestResponse resultsSubscriber =
                (RequestResponse) transport.makeContinuationRequest(modelBuilder.build());
        requestSender.continuation = resultsSubscriber.result;
        Maybe events = resultsSubscriber.events;
        // Response events pass through ResponseMapper, then ResponseErrorMapper, before reaching
        // the success or failure consumer.
        bwaq mapped = new bwaq(events, new ResponseMapper());
        bwaq mappedErrors = new bwaq(mapped, new ResponseErrorMapper());
        MaybeCallbackObserver subscription = new MaybeCallbackObserver(new SyncSuccessConsumer(this),
                new SyncFailureConsumer(this), Functions.EMPTY_ACTION);
        try {
            bwap mapObserver = new bwap(subscription, mappedErrors.b);
            mappedErrors.a.i(mapObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped =
                    new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Stored only after subscribing succeeds; if subscribing throws, the field keeps the
        // disposed earlier subscription, so pause does nothing.
        this.subscription = subscription;
    }

    @Override
    public void pause() {
        // Acts only when not paused and a live subscription exists. It then re-sends the last
        // LensInfo, or with none, cancels the continuation's timeout.
        if (paused || subscription == null
                || ((MaybeCallbackObserver) subscription).get() == DisposableHelper.DISPOSED) {
            return;
        }
        LensInfo lensInfo = pendingRequest;
        if (lensInfo != null) {
            this.setPlayerState(lensInfo);
        } else {
            requestInFlight = true;
            requestSender.transport.cancelTimeout(requestSender.continuation);
        }
    }

    @Override
    public void resume() {
        // Returns timing fields to Long.MIN_VALUE and the playback extension to its default, calls
        // onStart, then disposes the subscription. The paused flag is left as it is.
        requestInFlight = false;
        timestampSet = false;
        positionState.sinceTimestamp = Long.MIN_VALUE;
        positionState.revision = Long.MIN_VALUE;
        startTimeMs = Long.MIN_VALUE;
        state.playbackExtension = PlaybackExtension.DEFAULT_INSTANCE;
        state.startTimeMs = Long.MIN_VALUE;
        annotationCache.onStart();
        if (subscription != null) {
            DisposableHelper.dispose((AtomicReference) subscription);
            subscription = null;
        }
        pendingRequest = null;
    }

    @Override
    public boolean isActive() {
        return requestInFlight;
    }
}
