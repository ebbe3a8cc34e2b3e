/*
 * Subscribes a VideoListener to six player sources and returns the six disposables in a fixed
 * order: stage events, the listener's own subscription, player geometry, root video changes,
 * active video changes and trailer messages. Every stream except the listener's own goes through a
 * transformer picked from bit 2 of the current response's player flags. It is wrapped when the
 * transformer returns a plain Publisher, passed through a BufferTransformer, and subscribed with a
 * handler that casts each event to its type and calls the matching listener method.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

public final class VideoEventBinder implements ActionSource {

    public final VideoListener videoListener;
    public final PlayerState playerState;

    public VideoEventBinder(VideoListener videoListener, PlayerState playerState) {
        this.videoListener = videoListener;
        this.playerState = playerState;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streamObserver) {
        // Slots are filled from 0 to 5, and each slot index is that subscription's position in the
        // returned list.
        Disposable[] disposables = new Disposable[6];
        PlayerState playerState = this.playerState;

        // Video stage events
        Observable2 stage = playerState.getVideoObservables().stage;
        // Each stream calls getCurrentResponse afresh, so its transformer is chosen from the
        // response current at the moment that stream is wired.
        PlayerResponseModel stageResponse = playerState.getCurrentResponse();
        PlayerFlags stageFlags;
        // No response or no config yields null flags; a config without playerFlags uses
        // PlayerFlags.DEFAULT. Each block below repeats this fallback.
        if (stageResponse != null && stageResponse.getConfig() != null) {
            stageFlags = stageResponse.getConfig().playerFlags;
            if (stageFlags == null) {
                stageFlags = PlayerFlags.DEFAULT;
            }
        } else {
            stageFlags = null;
        }
        bvjy stageTransformer;
        // Null flags count as 0 bits. Example: enabledBits 3 & 2 is 2, so a ModeTransformer with
        // the flags' mode is used; enabledBits 1 & 2 is 0, which gives IdentityTransformer.
        if (((stageFlags != null ? stageFlags.enabledBits : 0L) & 2L) == 0L) {
            stageTransformer = new IdentityTransformer();
        } else {
            PlayerFlags stageModeFlags;
            if (stageResponse != null && stageResponse.getConfig() != null) {
                stageModeFlags = stageResponse.getConfig().playerFlags;
                if (stageModeFlags == null) {
                    stageModeFlags = PlayerFlags.DEFAULT;
                }
            } else {
                stageModeFlags = null;
            }
            stageTransformer = new ModeTransformer(stageModeFlags != null ? stageModeFlags.mode : 0);
        }
        Publisher stagePublisher = stageTransformer.a(stage);
        // A transformer may return a plain Publisher. It is wrapped so the buffering and the
        // direct subscribeActual call can treat it as a Observable2.
        if (!(stagePublisher instanceof Observable2)) {
            // null check
            stagePublisher.getClass();
            stagePublisher = new ObservableWrapper(stagePublisher);
        }
        // Captured once, so all five handler lambdas below call the same listener instance.
        VideoListener videoListener = this.videoListener;
        Publisher stageBuffered = new BufferTransformer(1).a((Observable2) stagePublisher);
        Consumer stageHandler = event -> videoListener.handleVideoStageEvent((VideoStageEvent) event);
        // Only the stage handler is wrapped, in ConnectionEventSource with the tag "AOP"; the
        // other handlers go to bwhv as they are.
        ConnectionEventSource stageConsumer = new ConnectionEventSource(stageHandler, "AOP");
        // bvnb.c is passed as the third bwhv argument for every subscription in this method.
        Action5 emptyAction = bvnb.c;
        // Each subscription gets its own new ListenerErrorConsumer.
        bwhv stageSubscriber = new bwhv(stageConsumer, new ListenerErrorConsumer(), emptyAction);
        // subscribeActual is called directly. A NullPointerException passes through; any other
        // throwable goes through throwIfFatal, is reported to ErrorReporter6, and is rethrown as a
        // NullPointerException with it as cause. Each subscription below is guarded the same way.
        try {
            ((Observable2) stageBuffered).subscribeActual(stageSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[0] = stageSubscriber;
        // Slot 1 is whatever the listener's own subscriber returns from subscribe(videoListener).
        // It is neither transformed nor buffered, and a null result fails the check at the end.
        disposables[1] = videoListener.subscriber.subscribe(videoListener);

        // Player geometry events
        FlowableHide geometry = new FlowableHide(playerState.getSubjects().buffer);
        PlayerResponseModel geometryResponse = playerState.getCurrentResponse();
        PlayerFlags geometryFlags;
        if (geometryResponse != null && geometryResponse.getConfig() != null) {
            geometryFlags = geometryResponse.getConfig().playerFlags;
            if (geometryFlags == null) {
                geometryFlags = PlayerFlags.DEFAULT;
            }
        } else {
            geometryFlags = null;
        }
        bvjy geometryTransformer;
        if (((geometryFlags != null ? geometryFlags.enabledBits : 0L) & 2L) == 0L) {
            geometryTransformer = new IdentityTransformer();
        } else {
            PlayerFlags geometryModeFlags;
            if (geometryResponse != null && geometryResponse.getConfig() != null) {
                geometryModeFlags = geometryResponse.getConfig().playerFlags;
                if (geometryModeFlags == null) {
                    geometryModeFlags = PlayerFlags.DEFAULT;
                }
            } else {
                geometryModeFlags = null;
            }
            geometryTransformer = new ModeTransformer(geometryModeFlags != null ? geometryModeFlags.mode : 0);
        }
        Publisher geometryPublisher = geometryTransformer.a(geometry);
        if (!(geometryPublisher instanceof Observable2)) {
            // null check
            geometryPublisher.getClass();
            geometryPublisher = new ObservableWrapper(geometryPublisher);
        }
        // Geometry is the only stream here built with BufferTransformer(0); every other stream
        // uses BufferTransformer(1).
        Publisher geometryBuffered = new BufferTransformer(0).a((Observable2) geometryPublisher);
        // The cast assumes every event on this stream is a PlayerGeometryEvent.
        Consumer geometryHandler = event -> videoListener.handlePlayerGeometryEvent((PlayerGeometryEvent) event);
        bwhv geometrySubscriber = new bwhv(geometryHandler, new ListenerErrorConsumer(), emptyAction);
        try {
            ((Observable2) geometryBuffered).subscribeActual(geometrySubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[2] = geometrySubscriber;

        // Root video changes
        Observable2 root = playerState.getRootObservable();
        PlayerResponseModel rootResponse = playerState.getCurrentResponse();
        PlayerFlags rootFlags;
        if (rootResponse != null && rootResponse.getConfig() != null) {
            rootFlags = rootResponse.getConfig().playerFlags;
            if (rootFlags == null) {
                rootFlags = PlayerFlags.DEFAULT;
            }
        } else {
            rootFlags = null;
        }
        bvjy rootTransformer;
        if (((rootFlags != null ? rootFlags.enabledBits : 0L) & 2L) == 0L) {
            rootTransformer = new IdentityTransformer();
        } else {
            PlayerFlags rootModeFlags;
            if (rootResponse != null && rootResponse.getConfig() != null) {
                rootModeFlags = rootResponse.getConfig().playerFlags;
                if (rootModeFlags == null) {
                    rootModeFlags = PlayerFlags.DEFAULT;
                }
            } else {
                rootModeFlags = null;
            }
            rootTransformer = new ModeTransformer(rootModeFlags != null ? rootModeFlags.mode : 0);
        }
        Publisher rootPublisher = rootTransformer.a(root);
        if (!(rootPublisher instanceof Observable2)) {
            // null check
            rootPublisher.getClass();
            rootPublisher = new ObservableWrapper(rootPublisher);
        }
        Publisher rootBuffered = new BufferTransformer(1).a((Observable2) rootPublisher);
        Consumer rootHandler = event -> videoListener.handleRootVideoChangedEvent((VideoChangedEvent) event);
        bwhv rootSubscriber = new bwhv(rootHandler, new ListenerErrorConsumer(), emptyAction);
        try {
            ((Observable2) rootBuffered).subscribeActual(rootSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[3] = rootSubscriber;

        // Active video changes
        Observable2 active = playerState.getActiveObservable();
        PlayerResponseModel activeResponse = playerState.getCurrentResponse();
        PlayerFlags activeFlags;
        if (activeResponse != null && activeResponse.getConfig() != null) {
            activeFlags = activeResponse.getConfig().playerFlags;
            if (activeFlags == null) {
                activeFlags = PlayerFlags.DEFAULT;
            }
        } else {
            activeFlags = null;
        }
        bvjy activeTransformer;
        if (((activeFlags != null ? activeFlags.enabledBits : 0L) & 2L) == 0L) {
            activeTransformer = new IdentityTransformer();
        } else {
            PlayerFlags activeModeFlags;
            if (activeResponse != null && activeResponse.getConfig() != null) {
                activeModeFlags = activeResponse.getConfig().playerFlags;
                if (activeModeFlags == null) {
                    activeModeFlags = PlayerFlags.DEFAULT;
                }
            } else {
                activeModeFlags = null;
            }
            activeTransformer = new ModeTransformer(activeModeFlags != null ? activeModeFlags.mode : 0);
        }
        Publisher activePublisher = activeTransformer.a(active);
        if (!(activePublisher instanceof Observable2)) {
            // null check
            activePublisher.getClass();
            activePublisher = new ObservableWrapper(activePublisher);
        }
        Publisher activeBuffered = new BufferTransformer(1).a((Observable2) activePublisher);
        Consumer activeHandler = event -> videoListener.handleActiveVideoChangedEvent((VideoChangedEvent) event);
        bwhv activeSubscriber = new bwhv(activeHandler, new ListenerErrorConsumer(), emptyAction);
        try {
            ((Observable2) activeBuffered).subscribeActual(activeSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[4] = activeSubscriber;

        // Trailer messages
        Observable2 trailer = playerState.getTrailerObservable();
        PlayerResponseModel trailerResponse = playerState.getCurrentResponse();
        PlayerFlags trailerFlags;
        if (trailerResponse != null && trailerResponse.getConfig() != null) {
            trailerFlags = trailerResponse.getConfig().playerFlags;
            if (trailerFlags == null) {
                trailerFlags = PlayerFlags.DEFAULT;
            }
        } else {
            trailerFlags = null;
        }
        bvjy trailerTransformer;
        if (((trailerFlags != null ? trailerFlags.enabledBits : 0L) & 2L) == 0L) {
            trailerTransformer = new IdentityTransformer();
        } else {
            // The flags start as null here instead of being set in an else branch; with no
            // response or config, the mode is still 0.
            PlayerFlags trailerModeFlags = null;
            if (trailerResponse != null && trailerResponse.getConfig() != null) {
                trailerModeFlags = trailerResponse.getConfig().playerFlags;
                if (trailerModeFlags == null) {
                    trailerModeFlags = PlayerFlags.DEFAULT;
                }
            }
            trailerTransformer = new ModeTransformer(trailerModeFlags != null ? trailerModeFlags.mode : 0);
        }
        Publisher trailerPublisher = trailerTransformer.a(trailer);
        if (!(trailerPublisher instanceof Observable2)) {
            // null check
            trailerPublisher.getClass();
            trailerPublisher = new ObservableWrapper(trailerPublisher);
        }
        Publisher trailerBuffered = new BufferTransformer(1).a((Observable2) trailerPublisher);
        Consumer trailerHandler = event -> videoListener.handleTrailerMessageEvent((TrailerMessageEvent) event);
        bwhv trailerSubscriber = new bwhv(trailerHandler, new ListenerErrorConsumer(), emptyAction);
        try {
            ((Observable2) trailerBuffered).subscribeActual(trailerSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposables[5] = trailerSubscriber;

        // The other five slots hold newly created subscribers, so only a null returned by
        // subscribe in slot 1 can fail this check, which throws a NullPointerException with that
        // index.
        Object[] elements = (Object[]) disposables.clone();
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // With six slots the length is never 0, so the EMPTY branch is not reached here.
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, length);
    }
}
