/*
 * Holds a pendingState Optional that is emptied whenever the player mode becomes NONE.
 * createActions maps the player-mode subject through PlayerModeMapper, filters for PlayerMode.NONE
 * and subscribes OptionalResetConsumer. LoadErrorConsumer2 rethrows any stream error. The one
 * subscriber is returned in a single-element list.
 */
package unnamed;

import java.util.Arrays;

import j$.util.Optional;
import com.google.common.collect.ImmutableList;

public final class OptionalStateTask implements ActionSource {

    /**
     * Fixed at EmptyDisposable.INSTANCE and never replaced in this class.
     */
    public final Disposable stateSubject = EmptyDisposable.INSTANCE;
    /**
     * Starts empty, and OptionalResetConsumer resets it to empty on every NONE mode.
     */
    public Optional pendingState = Optional.empty();

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        OptionalResetConsumer resetConsumer = new OptionalResetConsumer(this);
        PlayerModeMapper modeMapper = new PlayerModeMapper();
        PlayerModeState playerState = streams.playerState;
        bwaq source = new bwaq(playerState.modeSubject, modeMapper);
        Scheduler3 mapHook = ErrorReporter6.l;
        IsNoneState isNoneState = new IsNoneState();
        bvzp filtered = new bvzp(source, isNoneState);
        Scheduler3 mapHook2 = ErrorReporter6.l;
        LoadErrorConsumer2 loadErrorConsumer = new LoadErrorConsumer2();
        Action5 emptyAction = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(resetConsumer, loadErrorConsumer, emptyAction);
        try {
            bvlt subscribeHandler = ErrorReporter6.t;
            // The subscription is made by hand. The filter's predicate and the subscriber are
            // wrapped in a filtering observer, which is subscribed straight to the filter's
            // upstream source.
            bvmb predicate = filtered.b;
            bvzo filterObserver = new bvzo(subscriber, predicate);
            filtered.a.i(filterObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        // One slot is null-checked and copied into the returned list.
        Object[] disposables = new Object[1];
        int i = 0;
        disposables[0] = subscriber;
        for (; i <= 0; i++) {
            if (disposables[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(disposables, 1));
    }
}
