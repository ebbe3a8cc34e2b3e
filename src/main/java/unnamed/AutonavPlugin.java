/*
 * Plugin that, when created against the player's streams, marks the overlay active and subscribes
 * it to the player mode. The mode passes through PlayerModeMapper, is turned into a display style
 * by StateOrdinalMapper, is filtered by ValidStateFilter and reaches setDisplayStyle. It returns
 * that subscriber plus a disposable that clears the overlay's activeState. The controller field is
 * what a close click in style 2 uses to reset the player UI.
 */
package unnamed;

public final class AutonavPlugin implements ActionSource {
    public final MainActivityController controller;
    private final AutonavOverlayView view;

    public AutonavPlugin(AutonavOverlayView view, MainActivityController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ActionStreams createPlugin(PlayerStateStreams playerStateStreams) {
        ActiveAutonavState activeAutonavState = new ActiveAutonavState(this);
        AutonavOverlayView autonavOverlayView = this.view;
        // From here until the returned disposable runs, a close click in style 2 resets the player
        // UI instead of taking the normal path.
        autonavOverlayView.activeState = activeAutonavState;
        PlayerModeMapper playerModeMapper = new PlayerModeMapper();
        PlayerStateHolder playerState = playerStateStreams.playerState;
        bwaq observable = new bwaq(playerState.modeSubject, playerModeMapper);
        Scheduler3 scheduler3 = ErrorReporter6.identityMapper;
        StateOrdinalMapper stateOrdinalMapper = new StateOrdinalMapper();
        bwaq observableMap = new bwaq(observable, stateOrdinalMapper);
        Scheduler3 scheduler32 = ErrorReporter6.identityMapper;
        ValidStateFilter validStateFilter = new ValidStateFilter();
        ObservableFilter observableFilter = new ObservableFilter(observableMap, validStateFilter);
        Scheduler3 scheduler33 = ErrorReporter6.identityMapper;
        // getClass() throws NullPointerException here if the view is null, before anything is
        // subscribed.
        autonavOverlayView.getClass();
        ValueConsumer displayStyleConsumer = value -> autonavOverlayView.setDisplayStyle((Integer) value);
        // Stream errors reach AutonavErrorThrowingConsumer, which rethrows them wrapped in
        // RxRuntimeException.
        AutonavErrorThrowingConsumer errorConsumer = new AutonavErrorThrowingConsumer();
        Action5 emptyAction = bvnb.c;
        CallbackObserver lambdaSubscriber = new CallbackObserver(displayStyleConsumer, errorConsumer, emptyAction);
        // A NullPointerException passes through unchanged; any other failure is checked for fatal
        // errors, reported, and rethrown inside a NullPointerException with the original as its
        // cause.
        try {
            Scheduler3 hook = ErrorReporter6.hook;
            Predicate2 predicate = observableFilter.predicate;
            // The filter's source is subscribed with a FilteringObserver, so styles rejected by
            // ValidStateFilter never reach the subscriber.
            FilteringObserver filteringObserver = new FilteringObserver(lambdaSubscriber, predicate);
            observableFilter.source.subscribe(filteringObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        autonavOverlayView.getClass();
        DisposableHandle clearStateHandle = DisposableActions.fromRunnable(new StateClearRunnable(autonavOverlayView));
        Object[] actionStreamArr = new Object[2];
        int i = 0;
        actionStreamArr[0] = lambdaSubscriber;
        actionStreamArr[1] = clearStateHandle;
        // Each entry is checked; a null at index i throws NullPointerException with a message
        // built from i.
        for (; i < 2; i++) {
            if (actionStreamArr[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // Holds the subscriber and the clear-state handle, in that order; the count 2 matches the
        // filled array.
        return new ActionStreamArray(actionStreamArr, 2);
    }

}
