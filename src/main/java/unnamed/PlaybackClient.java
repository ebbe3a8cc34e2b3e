/*
 * ClientHandler that feeds the latest client key into a reactive chain. The constructor reads a
 * boolean experiment flag into heartbeatEnabled. When that flag is true, onStart subscribes a
 * chain that maps source events through PlaybackClientLookup and combines them with eventSubject.
 * onFinish passes the stored subscriber to bwie.c, and getStatus and getRetryDelay push the
 * context's clientKey into eventSubject. Request hooks and caption events are null or empty here.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ByteString;

public final class PlaybackClient implements ClientHandler {
    /**
     * Fixed at construction; it is also what shouldRetry returns.
     */
    private final boolean heartbeatEnabled;
    /**
     * Null until the first enabled onStart and kept after onFinish, so onStart checks its state
     * against bwie.CANCELLED and not only against null.
     */
    private Disposable subscription;
    private final Observable2 source;
    private final bwjd eventSubject;

    public PlaybackClient(AppComponents components, Observable2 source) {
        components.getClass();
        source.getClass();
        this.source = source;
        FlagSource network = components.network;
        if (network.index + 250 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ExperimentFlagHolder flags = network.experimentFlagHolder;
        boolean value = false;
        if (flags != null) {
            ExperimentConfig flagMap = flags.getConfig().flags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            // Flag 45717339 counts only when it is present with valueCase 1, and its value is then
            // read as a Boolean; a null holder, an absent flag or another value case leaves false.
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45717339L);
            if (flagValue == null) {
                flagValue = null;
            }
            if (flagValue != null && flagValue.valueCase == 1) {
                value = (Boolean) flagValue.value;
            }
        }
        this.heartbeatEnabled = value;
        this.eventSubject = new bwjd();
    }

    // Subscribes once (again after cancellation) to the latest client key combined with the current video's client.
    @Override // unnamed.ClientHandler
    public final void onStart() {
        if (this.heartbeatEnabled) {
            Disposable current = this.subscription;
            if (current == null || ((bwhv) current).get() == bwie.CANCELLED) {
                Observable2 source = this.source;
                PlaybackClientLookup lookup = new PlaybackClientLookup(this);
                FilterFunction mapper = new FilterFunction(lookup);
                // Each source event becomes an Optional of its video's controller, or an empty
                // Optional for SingleVideoChangedEvent.EMPTY.
                bvsn switched = new bvsn(source, mapper);
                Scheduler3 assemblyHook = ErrorReporter6.j;
                bwjd subject = this.eventSubject;
                CombineLatestFunction combiner = new CombineLatestFunction();
                bvmk combinerAdapter = new bvmk(combiner);
                bygr[] sources = {subject, switched};
                int bufferSize = Observable2.BUFFER_SIZE;
                bvnd.a(bufferSize, "bufferSize");
                // The inputs are eventSubject first and the mapped source second, combined by
                // CombineLatestFunction; NonNullFilter then screens the combined values.
                bvqj combined = new bvqj(sources, combinerAdapter, bufferSize);
                Scheduler3 combinedHook = ErrorReporter6.j;
                NonNullFilter filter = new NonNullFilter();
                Observable2 filtered = new bvrj(combined, filter);
                Scheduler3 filteredHook = ErrorReporter6.j;
                NextConsumer onNext = new NextConsumer();
                ErrorConsumer onError = new ErrorConsumer();
                Action5 onComplete = bvnb.c;
                bwhv subscriber = new bwhv(onNext, onError, onComplete);
                // Only NullPointerException escapes as is. Other failures are checked by
                // Exceptions.throwIfFatal, reported to ErrorReporter6.onError and rethrown as a
                // NullPointerException whose cause is the original.
                try {
                    bvlt subscribeHook = ErrorReporter6.r;
                    filtered.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Stored only after subscribeActual succeeds, so a failed subscribe leaves the old
                // value and the next onStart tries again.
                this.subscription = subscriber;
            }
        }
    }

    @Override // unnamed.ClientHandler
    public final void onStop(YouTubePlayerStateEvent event) {
    }

    @Override // unnamed.ClientHandler
    public final void onCue(VideoStageChangedEvent event) {
    }

    @Override // unnamed.ClientHandler
    public final void onSeek(TimingSnapshot timing) {
    }

    @Override // unnamed.ClientHandler
    public final void onFinish() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            bwie.c((AtomicReference) disposable);
        }
    }

    @Override // unnamed.ClientHandler
    public final int getRetryDelay(PlaybackContext playbackContext) {
        // Example: a null clientKey pushes Optional.empty() and a set key pushes Optional.of(key);
        // the result is 5 either way, matching getStatus.
        ByteString clientKey = ((SessionContext) playbackContext).clientKey;
        this.eventSubject.b(Optional.ofNullable(clientKey));
        return 5;
    }

    @Override // unnamed.ClientHandler
    public final RequestHook getListener() {
        return null;
    }

    @Override // unnamed.ClientHandler
    public final int getStatus(PlaybackContext playbackContext) {
        // This is the same push as in getRetryDelay, so each status query also refreshes the
        // combined stream's key input.
        ByteString clientKey = ((SessionContext) playbackContext).clientKey;
        this.eventSubject.b(Optional.ofNullable(clientKey));
        return 5;
    }

    @Override // unnamed.ClientHandler
    public final CaptionEvent onActionInfo(PlayerResponse response) {
        return null;
    }

    @Override // unnamed.ClientHandler
    public final CaptionEvent onError(WrappedThrowableException exception) {
        return null;
    }

    @Override // unnamed.ClientHandler
    public final boolean shouldRetry(RetryInfo info, PlaybackContext context) {
        // The flag is also the retry answer, whatever info and context hold.
        return this.heartbeatEnabled;
    }
}
