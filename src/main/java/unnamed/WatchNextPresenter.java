/*
 * Feeds video time snapshots through VideoTimeListener, which filters them and publishes the
 * survivors on eventSubject, exposed by observeEvents. subscribe wires three sources in order:
 * video time events, the subscriptions that LiveTimelineController returns, and sequencer stage
 * events for the held SequencerController. It returns all of their observers in one list. The
 * listeners change the timeline and offset state held by the shared LiveTimelineController and
 * SequencerController.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class WatchNextPresenter implements EventStreamSource, ActionSource {
    public final PlayerRef playerRef;
    public final PlayerSource videoSource;
    /**
     * Subject that VideoTimeListener pushes surviving events into; subscribers of observeEvents
     * receive them.
     */
    public final bwjx eventSubject;
    public final LiveTimelineController state;
    public final SequencerController sequencer;

    /**
     * liveTimelineController, sequencerController and playerSource must be non-null, or getClass
     * throws.
     */
    public WatchNextPresenter(PlayerRef playerRef, LiveTimelineController liveTimelineController, SequencerController sequencerController, PlayerSource playerSource) {
        liveTimelineController.getClass();
        sequencerController.getClass();
        playerSource.getClass();
        this.playerRef = playerRef;
        this.state = liveTimelineController;
        this.sequencer = sequencerController;
        this.videoSource = playerSource;
        this.eventSubject = new bwjx();
    }

    @Override
    public final Observable2 observeEvents() {
        return this.eventSubject;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList subscribe(PlayerStateStreams streams) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Observable2 videoTimeEvents = streams.responseStore.playbackEvents().videoTime;
        ValueConsumer onVideoTime = (new VideoTimeListener(this))::invoke;
        // Errors on the video time stream are rethrown wrapped in RxRuntimeException, unlike the
        // stage stream, which uses bvnb.e.
        RethrowingConsumer2 onVideoTimeError = new RethrowingConsumer2();
        Action5 onComplete = bvnb.c;
        bwhv videoTimeObserver = new bwhv(onVideoTime, onVideoTimeError, onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            // A NullPointerException passes through unchanged; other non-fatal throwables are
            // reported and rethrown as a NullPointerException with the cause attached.
            videoTimeEvents.subscribeActual(videoTimeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown; others are reported and wrapped
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        builder.add(videoTimeObserver);
        // The timeline controller's own subscriptions are added to the list, so the caller
        // receives every observer this presenter set up.
        builder.addAll(this.state.subscribe(streams));

        SequencerController sequencerController = this.sequencer;
        Observable2 stageEvents = streams.responseStore.sequencerStageEvents();
        // Same stage wiring as SequencerController.subscribe, repeated here so this presenter's
        // list includes it.
        ValueConsumer onStage = (new SequencerStageListener(sequencerController))::invoke;
        ValueConsumer onStageError = bvnb.e;
        bwhv stageObserver = new bwhv(onStage, onStageError, onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            stageEvents.subscribeActual(stageObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        List list = Collections.singletonList(stageObserver);
        list.getClass();
        ImmutableList stageSubscriptions = ImmutableList.copyOf(list);
        stageSubscriptions.getClass();
        builder.addAll(stageSubscriptions);

        ImmutableList result = builder.build();
        result.getClass();
        return result;
    }
}
