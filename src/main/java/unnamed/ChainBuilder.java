/*
 * Turns an InitialState into an observable of the stored follow key for its entity. The
 * repository's logger is queried by key and the result is mapped through LogSinkCallback.
 * DefaultIfAbsent then fills an empty result with a BellFollowState built from the input.
 */
package unnamed;


import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ChainBuilder implements Function {
    public final SportsBellPresenter owner;

    public ChainBuilder(SportsBellPresenter sportsBellPresenter) {
        this.owner = sportsBellPresenter;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        InitialState initialState = (InitialState) obj;
        String globalStateEntityKey = initialState.getGlobalStateEntityKey();
        BellFollowHandler logSink4 = this.owner.repository;
        // The query and the first mapping are built before validation, so they are created even
        // for input that then throws.
        bvkf stored = logSink4.logger.query(globalStateEntityKey);
        MapObservable map = new MapObservable(stored, new LogSinkCallback(logSink4));
        Scheduler3 firstHook = ErrorReporter6.defaultScheduler;
        int globalStateType = initialState.getGlobalStateType();
        int kind = 3;
        // Only global type 3 with a non-empty key is accepted; kind is 4 when toggled and 3
        // otherwise, so a toggled key "a" defaults to BellFollowState("a", 4).
        if (globalStateType != 3) {
            throw new IllegalArgumentException();
        }
        String entityKey = initialState.getGlobalStateEntityKey();
        if (true == initialState.isToggled()) {
            kind = 4;
        }
        if (entityKey.isEmpty()) {
            throw new IllegalArgumentException();
        }
        BellFollowState bellFollowState = new BellFollowState(entityKey, kind);
        MapObservable withDefault = new MapObservable(map, new DefaultIfAbsent(bellFollowState));
        Scheduler3 secondHook = ErrorReporter6.defaultScheduler;
        return withDefault;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
