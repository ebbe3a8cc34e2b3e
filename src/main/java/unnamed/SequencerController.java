/*
 * Holds the sequencer seek offset and the stage timer, and subscribes a SequencerStageListener to
 * sequencer stage events so the offset and timer follow the current stage. The offset starts at
 * zero. VideoTimeListener reads it to decide on a one-time seek correction and then resets it.
 */
package unnamed;

import j$.time.Duration;

import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class SequencerController implements ActionSource {
    public final PlayerHost mediaController;
    public final LifecycleListener5 stageTimer;
    public Duration seekOffset;
    public final LocationCard playerRef;

    public SequencerController(LocationCard playerRef, PlayerHost mediaController, LifecycleListener5 stageTimer) {
        playerRef.getClass();
        stageTimer.getClass();
        this.playerRef = playerRef;
        this.mediaController = mediaController;
        this.stageTimer = stageTimer;
        Duration zero = Duration.ZERO;
        zero.getClass();
        seekOffset = zero;
    }

    @Override
    public final int getPriority() {
        // Returns 1000, the same priority WatchNextPresenter returns.
        return 1000;
    }

    @Override
    public final ImmutableList subscribe(PlayerStateStreams streams) {
        Observable2 stream = streams.responseStore.sequencerStageEvents();
        ValueConsumer onNext = (new SequencerStageListener(this))::invoke;
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(onNext, onError, onComplete);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            stream.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown; others are reported and wrapped
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            // Non-fatal throwables are reported first, then rethrown as a NullPointerException
            // that carries the original as its cause.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // The returned list holds just this one observer.
        List list = Collections.singletonList(observer);
        list.getClass();
        ImmutableList result = ImmutableList.copyOf(list);
        result.getClass();
        return result;
    }
}
