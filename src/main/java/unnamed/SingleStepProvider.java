/*
 * Subscribes the display presenter to player mode changes and returns that one subscription as the
 * action list. The streams' mode subject is mapped by PlayerModeMapper and filtered by
 * NonNoneFilter, then delivered to a DisplayModeListener. Errors reaching the observer are
 * rethrown by ErrorRethrower19.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class SingleStepProvider implements ActionSource {
    public final DisplayPresenter source;

    public SingleStepProvider(DisplayPresenter source) {
        this.source = source;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        PlayerModeMapper mapper = new PlayerModeMapper();
        PlayerModeState playerState = streams.playerState;
        ObservableSource mapped = new ObservableSource(playerState.modeSubject, mapper);
        Scheduler3 scheduler1 = ErrorReporter6.filterScheduler;
        NonNoneFilter filter = new NonNoneFilter();
        FilteredObservable filtered = new FilteredObservable(mapped, filter);
        Scheduler3 scheduler2 = ErrorReporter6.filterScheduler;
        DisplayModeListener listener = new DisplayModeListener(source);
        ErrorRethrower19 errHandler = new ErrorRethrower19();
        Action5 onComplete = bvnb.c;
        CallbackObserver sub = new CallbackObserver(listener, errHandler, onComplete);
        // Subscribes by wrapping the callback observer in a FilterObserver with the filter's
        // predicate and attaching it to the mapped source. A NullPointerException escapes as is.
        // Other throwables that throwIfFatal lets pass are reported and rethrown as a
        // NullPointerException carrying the original cause.
        try {
            Predicate2 pred = filtered.predicate;
            FilterObserver observer = new FilterObserver(sub, pred);
            filtered.source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }

        // The callback observer itself is the list element, and the one-pass loop checks index 0
        // for null.
        Object[] single = new Object[1];
        single[0] = sub;
        for (int i = 0; i <= 0; i++) {
            if (single[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(single, 1));
    }
}
