/*
 * Wires LensPlayerControls to two streams and returns both subscriptions. Responses from the
 * response store are filtered by VideoPlaybackLoadedPredicate, mapped by LivePlayerConfigMapper
 * and delivered to a LongValueConsumer. Player modes from playerState.modeSubject are mapped by
 * PlayerModeMapper, filtered by NoneStatePredicate and delivered to a FlushConsumer. Both
 * consumers hold the same controls object.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class SessionObservableFactory implements ActionSource {
    public final LensPlayerControls provider;

    public SessionObservableFactory(LensPlayerControls provider) {
        this.provider = provider;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createObservable(PlayerStateStreams streams) {
        Observable2 responses = streams.responseStore.observe();
        VideoPlaybackLoadedPredicate loadedFilter = new VideoPlaybackLoadedPredicate();
        bvrj filtered = new bvrj(responses, loadedFilter);
        Scheduler3 filterHook = ErrorReporter6.j;
        LivePlayerConfigMapper configMapper = new LivePlayerConfigMapper();
        Observable2 mapped = new bvsn(filtered, configMapper);
        Scheduler3 mapHook = ErrorReporter6.j;
        LensPlayerControls controls = this.provider;
        LongValueConsumer onNext = new LongValueConsumer(controls);
        ErrorRethrower19 onError = new ErrorRethrower19();
        // One completion action is shared by both the response observer and the mode subscriber.
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(onNext, onError, onComplete);
        // Inlined subscribe: a NullPointerException passes through, other errors are reported and wrapped.
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            // The response subscription is live before the mode chain is even built.
            mapped.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        PlayerState playerState = streams.playerState;
        PlayerModeMapper modeMapper = new PlayerModeMapper();
        bwaq modes = new bwaq(playerState.modeSubject, modeMapper);
        Scheduler3 modeMapHook = ErrorReporter6.l;
        NoneStatePredicate stateFilter = new NoneStatePredicate();
        bvzp filteredModes = new bvzp(modes, stateFilter);
        Scheduler3 modeFilterHook = ErrorReporter6.l;
        FlushConsumer onMode = new FlushConsumer(controls);
        ErrorRethrower19 onModeError = new ErrorRethrower19();
        CallbackObserver subscriber = new CallbackObserver(onMode, onModeError, onComplete);
        // Subscribing the mode chain follows the same rule as the first block:
        // NullPointerException passes through, while other errors are reported and wrapped.
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            bvmb predicate = filteredModes.b;
            bvzo filterSubscriber = new bvzo(subscriber, predicate);
            filteredModes.a.i(filterSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The order is fixed: the response observer sits at index 0 and the mode subscriber at
        // index 1.
        Object[] elements = new Object[2];
        elements[0] = observer;
        elements[1] = subscriber;
        for (int i = 0; i < 2; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        // The result always holds exactly these two subscriptions.
        return ImmutableList.copyOf(Arrays.copyOf(elements, 2));
    }
}
