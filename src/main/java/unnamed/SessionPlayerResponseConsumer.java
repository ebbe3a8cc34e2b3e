/*
 * Reacts to each loaded player response by subscribing observers to the event streams of one
 * VideoPlaybackStreams session, but only when the response's ad config, or the default instance
 * when it is absent, has enabled set. Each stream gets a bwhv built from a consumer bound to the
 * same session plus the bvnb error handler and complete action. That observer is subscribed inside
 * a catch block that wraps failures and is then added to the session's subscriptions. Every
 * qualifying response repeats the whole set of subscriptions. A flag in the playback flags' config
 * snapshot picks which of the last two streams is observed.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Used as a ValueConsumer, so accept receives plain Objects and casts them itself.
 */
public final class SessionPlayerResponseConsumer
implements ValueConsumer {
    /**
     * Session handed to every consumer built in accept; it also owns every stream and the bag the
     * observers are added to.
     */
    public final VideoPlaybackStreams session;

    public SessionPlayerResponseConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        // The cast requires a PlayerResponseLoadedEvent, and another type throws
        // ClassCastException before any subscription; a null playerResponse leaves accept without
        // doing anything.
        PlayerResponseModel playerResponse = ((PlayerResponseLoadedEvent) object).playerResponse;
        if (playerResponse != null) {
            // Only adConfig may be absent here; when it is, the enabled value of
            // AdConfig.defaultInstance decides.
            AdConfig adConfig = playerResponse.getResponseData().response.adConfig;
            if ((adConfig == null ? AdConfig.defaultInstance : adConfig).enabled) {
                VideoPlaybackStreams session = this.session;
                FormatEventConsumer formatConsumer = new FormatEventConsumer(session);
                // onError and onComplete are read from bvnb once here and reused for the first six
                // bwhv observers; the event subject's bvnt takes onError alone.
                ValueConsumer onError = bvnb.e;
                Action5 onComplete = bvnb.c;
                // Each stream follows the same order: build the consumer, wrap it, subscribe, then
                // add to the bag. Since the add comes after subscribeActual returns, an observer
                // whose subscription throws is never added, and the streams after it are not
                // subscribed at all.
                bwhv formatObserver = new bwhv(formatConsumer, onError, onComplete);
                Observable2 formatStream = session.formatStream;
                // A NullPointerException from k passes through unchanged. Any other Throwable goes
                // to Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as a NullPointerException whose cause
                // holds the real failure. The message text does not describe that cause. The same
                // pattern repeats for every stream below.
                try {
                    bvlt hook = ErrorReporter6.r;
                    formatStream.subscribeActual(formatObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // session.subscriptions is read once here for the first seven observers; the later
                // block reads the same field again as disposables, so all observers share one bag.
                DisposableBag subscriptions = session.subscriptions;
                subscriptions.add(formatObserver);
                Observable2 seekStream = session.seekStream;
                // Seek events go to a SessionPlayerStateHandler bound to the same session, with
                // the same handlers as the format observer.
                SessionPlayerStateHandler seekConsumer = new SessionPlayerStateHandler(session);
                bwhv seekObserver = new bwhv(seekConsumer, onError, onComplete);
                try {
                    bvlt hook = ErrorReporter6.r;
                    seekStream.subscribeActual(seekObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                subscriptions.add(seekObserver);
                Observable2 errorStream = session.errorStream;
                SessionTimingSnapshotConsumer timingConsumer = new SessionTimingSnapshotConsumer(session);
                // Only this consumer is wrapped, in an ItemEventSource given the tag "VSM", before
                // it reaches its bwhv.
                ItemEventSource taggedConsumer = new ItemEventSource(timingConsumer, "VSM");
                bwhv errorObserver = new bwhv(taggedConsumer, onError, onComplete);
                try {
                    bvlt hook = ErrorReporter6.r;
                    // A failure here is handled like any other, so it also stops the buffer, load
                    // and later subscriptions.
                    errorStream.subscribeActual(errorObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                subscriptions.add(errorObserver);
                Observable2 bufferStream = session.bufferStream;
                // The buffer, load and segment streams below repeat the plain pattern with their
                // own session-bound consumers.
                BufferEventConsumer bufferConsumer = new BufferEventConsumer(session);
                bwhv bufferObserver = new bwhv(bufferConsumer, onError, onComplete);
                try {
                    bvlt hook = ErrorReporter6.r;
                    bufferStream.subscribeActual(bufferObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                subscriptions.add(bufferObserver);
                Observable2 loadStream = session.loadStream;
                VideoLoadConsumer loadConsumer = new VideoLoadConsumer(session);
                bwhv loadObserver = new bwhv(loadConsumer, onError, onComplete);
                try {
                    bvlt hook = ErrorReporter6.r;
                    loadStream.subscribeActual(loadObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                subscriptions.add(loadObserver);
                Observable2 segmentStream = session.segmentStream;
                SessionPositionEventConsumer segmentConsumer = new SessionPositionEventConsumer(session);
                bwhv segmentObserver = new bwhv(segmentConsumer, onError, onComplete);
                try {
                    bvlt hook = ErrorReporter6.r;
                    segmentStream.subscribeActual(segmentObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // The segment stream feeds a SessionPositionEventConsumer; its observer is the
                    // last one added under the subscriptions name.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                subscriptions.add(segmentObserver);
                bvkq eventSubject = session.eventSubject;
                EventSubjectConsumer eventConsumer = new EventSubjectConsumer(session);
                // The event subject takes a bvnt built with an error handler but no complete
                // action. Its catch skips ErrorReporter6.onError and uses a different message.
                bvnt eventObserver = new bvnt(eventConsumer, onError);
                bvlt subscribeHook = ErrorReporter6.u;
                try {
                    eventSubject.d(eventObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // The bvnt goes into the same bag as the bwhv observers before any of the
                // remaining streams are subscribed.
                subscriptions.add(eventObserver);
                // From here each remaining observer goes into disposables, which is the same
                // session.subscriptions field. Each also uses errorHandler and completeAction,
                // which re-read the same bvnb fields as onError and onComplete.
                DisposableBag disposables = session.subscriptions;
                Observable2 sizeStream = session.sizeStream;
                // Size, time and quality are subscribed in that order with the plain pattern.
                SizeEventConsumer sizeConsumer = new SizeEventConsumer(session);
                ValueConsumer errorHandler = bvnb.e;
                Action5 completeAction = bvnb.c;
                bwhv sizeObserver = new bwhv(sizeConsumer, errorHandler, completeAction);
                try {
                    bvlt hook = ErrorReporter6.r;
                    sizeStream.subscribeActual(sizeObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(sizeObserver);
                Observable2 timeStream = session.timeStream;
                TimeEventConsumer timeConsumer = new TimeEventConsumer(session);
                bwhv timeObserver = new bwhv(timeConsumer, errorHandler, completeAction);
                try {
                    bvlt hook = ErrorReporter6.r;
                    timeStream.subscribeActual(timeObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(timeObserver);
                // Quality events go to a QualityEventConsumer; as with size and time, a failure
                // here leaves every later stream unsubscribed.
                Observable2 qualityStream = session.qualityStream;
                QualityEventConsumer qualityConsumer = new QualityEventConsumer(session);
                bwhv qualityObserver = new bwhv(qualityConsumer, errorHandler, completeAction);
                try {
                    bvlt hook = ErrorReporter6.r;
                    qualityStream.subscribeActual(qualityObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(qualityObserver);
                Observable2 positionStream = session.positionStream;
                // The position stream's observer wraps a PlayerImageSizeConsumer; only its
                // subscription path differs.
                PlayerImageSizeConsumer positionConsumer = new PlayerImageSizeConsumer(session);
                bwhv positionObserver = new bwhv(positionConsumer, errorHandler, completeAction);
                try {
                    bvlt hook = ErrorReporter6.r;
                    // The cast depends on positionStream being the bvtc that PlaybackSession
                    // builds. The observer is wrapped in ObservableFromSource.HidingObserver and
                    // passed to the inner b.subscribe instead of going through the bvtc itself.
                    ObservableFromSource.HidingObserver wrapper = new ObservableFromSource.HidingObserver(positionObserver);
                    ((bvtc) positionStream).b.subscribe(wrapper);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // The bag receives the bwhv itself, not the HidingObserver wrapping it.
                disposables.add(positionObserver);
                // The provider is queried on every response. The cast to Observable2 happens inside the
                // try, so a ClassCastException surfaces as the wrapped NullPointerException.
                Object providedStream = session.sessionProvider.get();
                // A null from the provider fails inside the try as a NullPointerException and is
                // rethrown unchanged, without reaching ErrorReporter6.onError.
                SessionRefreshConsumer refreshConsumer = new SessionRefreshConsumer(session);
                bwhv refreshObserver = new bwhv(refreshConsumer, errorHandler, completeAction);
                try {
                    bvlt hook = ErrorReporter6.r;
                    ((Observable2) providedStream).subscribeActual(refreshObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                disposables.add(refreshObserver);
                // The flag check reads the session's stream settings; a null config snapshot skips
                // it, and the ad stream is observed.
                FlagValues flags = session.streamSettings.playbackFlags;
                if (flags.startOffset + 112 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource snapshot = flags.snapshot;
                if (snapshot != null) {
                    // A config without experimentConfig falls back to
                    // ExperimentConfig.DEFAULT_INSTANCE, so the lookup runs on the default's flags
                    // map instead of failing.
                    ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    // A boolean experiment flag decides which of the two remaining streams is observed.
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45633863L);
                    if (flag == null) {
                        flag = null;
                    }
                    // The flag is on only when it is present with valueCase 1 and a true value; a
                    // missing flag, any other value case, or false falls through to the ad stream.
                    // For example, valueCase 1 with false observes the ad stream.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // With the flag on, subtitleStream is observed through a
                        // SurfaceEventConsumer.
                        Observable2 subtitleStream = session.subtitleStream;
                        SurfaceEventConsumer surfaceConsumer = new SurfaceEventConsumer(session);
                        bwhv surfaceObserver = new bwhv(surfaceConsumer, errorHandler, completeAction);
                        try {
                            bvlt hook = ErrorReporter6.r;
                            // A failure subscribing the subtitle stream propagates out of accept
                            // before the return, and the ad stream is not tried instead.
                            subtitleStream.subscribeActual(surfaceObserver);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        disposables.add(surfaceObserver);
                        // Returning here keeps the ad stream unobserved, so each response
                        // subscribes exactly one of the two final streams.
                        return;
                    }
                }
                // Reached with a null snapshot or with the flag off; adStream feeds a
                // SessionSubtitleTrackConsumer.
                Observable2 adStream = session.adStream;
                SessionSubtitleTrackConsumer subtitleConsumer = new SessionSubtitleTrackConsumer(session);
                bwhv subtitleObserver = new bwhv(subtitleConsumer, errorHandler, completeAction);
                try {
                    bvlt hook = ErrorReporter6.r;
                    adStream.subscribeActual(subtitleObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // As elsewhere, the observer enters the bag only after its subscription returns
                // without throwing.
                disposables.add(subtitleObserver);
                return;
            }
        }
    }
}
