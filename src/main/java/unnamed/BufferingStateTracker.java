/*
 * Tracks two flags fed by player streams: whether loading is flagged, and whether the last player
 * state event had state 3. createActions subscribes two chains. In the first, sequencer stage
 * events are wrapped with IsVideoPlaybackLoadedPredicate and set isLoading from whether the player
 * response has multiple caption tracks. In the second, player state events are wrapped with
 * IsLoadingPredicate, which reads that same flag, and are passed to updateState. Since isLoading
 * starts false, the state chain's predicate rejects every event until a qualifying stage event
 * sets the flag. Both observers are returned as the action list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import kotlin.Unit;

public final class BufferingStateTracker implements ActionSource {
    /**
     * Written by SetLoadingFlagConsumer and read live by IsLoadingPredicate; stays false until a
     * qualifying stage event arrives.
     */
    public boolean isLoading;
    /**
     * True only when the previous state event handled had state 3; every other state clears it.
     */
    private boolean wasBuffering;
    private final PositionTracker player;

    public BufferingStateTracker(PositionTracker positionTracker) {
        this.player = positionTracker;
    }

    // State 2 following state 3 notifies the player; state 3 is remembered for the next event.
    static final Unit updateState(BufferingStateTracker tracker, YouTubePlayerStateEvent youTubePlayerStateEvent) {
        // z starts true so only the state 3 path keeps it. Example: events 3 then 2 call
        // isTracking once and leave wasBuffering false.
        boolean z = true;
        if (youTubePlayerStateEvent.state == 2) {
            if (tracker.wasBuffering) {
                tracker.player.isTracking();
            }
            z = false;
        } else if (youTubePlayerStateEvent.state != 3) {
            z = false;
        }
        tracker.wasBuffering = z;
        return Unit.INSTANCE;
    }

    @Override
    public final int getPriority() {
        // Same priority, 1000, as ResourceHolder and RunnableAction.
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams playerStateStreams) {
        IsVideoPlaybackLoadedPredicate isVideoPlaybackLoadedPredicate = new IsVideoPlaybackLoadedPredicate();
        SequenceBuffer sequenceBuffer = new SequenceBuffer(playerStateStreams.responseStore.getEvents(), isVideoPlaybackLoadedPredicate);
        Scheduler3 scheduler3 = ErrorReporter6.onAssembly;
        SetLoadingFlagFunction setLoadingFlagFunction = new SetLoadingFlagFunction(this);
        // Stage observer: values go to SetLoadingFlagConsumer, and errors reach
        // RethrowErrorConsumer, which throws them wrapped in RxRuntimeException.
        bwhv callbackObserver = new bwhv(new SetLoadingFlagConsumer(setLoadingFlagFunction), new RethrowErrorConsumer(), bvnb.c);
        // NullPointerException passes through unchanged; any other non-fatal throwable is reported
        // to ErrorReporter6.onError and rethrown inside a NullPointerException with the caught
        // throwable as its cause.
        try {
            SubscribeHook extensionRegistry = ErrorReporter6.onSubscribe;
            sequenceBuffer.subscribe(callbackObserver);
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable e4) {
            Exceptions.throwIfFatal(e4);
            ErrorReporter6.onError(e4);
            NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException2.initCause(e4);
            throw nullPointerException2;
        }
        Observable2 stateEvents = playerStateStreams.responseStore.getSequencer().stateEvents;
        GetLoadingFlagFunction getLoadingFlagFunction = new GetLoadingFlagFunction(this);
        // The flag is read on every event, so a later stage event can open or close this chain.
        IsLoadingPredicate isLoadingPredicate = new IsLoadingPredicate(getLoadingFlagFunction);
        SequenceBuffer sequenceBuffer2 = new SequenceBuffer(stateEvents, isLoadingPredicate);
        Scheduler3 scheduler32 = ErrorReporter6.onAssembly;
        UpdateStateFunction updateStateFunction = new UpdateStateFunction(this);
        bwhv callbackObserver2 = new bwhv(new UpdateStateConsumer(updateStateFunction), new RethrowErrorConsumer2(), bvnb.c);
        try {
            SubscribeHook extensionRegistry2 = ErrorReporter6.onSubscribe;
            sequenceBuffer2.subscribe(callbackObserver2);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e2);
            throw nullPointerException;
        }
        // Each slot is checked for null so a failure names its index in the message, then the two
        // observers are copied into the immutable list.
        Object[] objArr = new Object[2];
        int i = 0;
        objArr[0] = callbackObserver;
        objArr[1] = callbackObserver2;
        while (i < 2) {
            if (objArr[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
            i++;
        }
        return ImmutableList.copyOf(objArr);
    }
}
