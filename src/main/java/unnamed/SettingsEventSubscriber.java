/*
 * Subscribes on construction to a stream of player setting events and routes them by type. Dynamic
 * setting changes go to DynamicSettingChangedHandler and active setting changes to
 * ActiveSettingChangedHandler, each through a filter-then-cast pipeline over the same observable.
 * Both handlers are bound to this instance and read its context and dispatcher. Those fields are
 * assigned before either subscription starts, so an event delivered during subscribe already sees
 * them, and each observer is kept in the disposable bag.
 */
package unnamed;

public final class SettingsEventSubscriber {
    private final Observable events;
    public final PolicyContext context;
    public final SettingChangeDispatcher settingState;
    private final DisposableBag disposables;

    public SettingsEventSubscriber(Observable observable, PolicyContext policyChecker, SettingChangeDispatcher settingState) {
        observable.getClass();
        this.events = observable;
        this.context = policyChecker;
        this.settingState = settingState;
        this.disposables = new DisposableBag(0);
        // Events of any other class are dropped by the filter, so the cast that follows sees only
        // DynamicSettingChangedEvent values.
        ClassFilter dynamicSettingChangedEventClass = new ClassFilter(DynamicSettingChangedEvent.class);
        ObservableFilter filteredEvents = new ObservableFilter(observable, dynamicSettingChangedEventClass);
        Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
        CastToClass dynamicSettingChangedEventCast = new CastToClass(DynamicSettingChangedEvent.class);
        Observable dynamicEvents = new bwaq(filteredEvents, dynamicSettingChangedEventCast);
        Scheduler3 assemblyHook1 = ErrorReporter6.onObservableAssembly;
        Consumer dynamicSettingConsumer = (new DynamicSettingChangedHandler(this))::invoke;
        DynamicSettingErrorHandler dynamicSettingErrorHandler = new DynamicSettingErrorHandler();
        Action emptyAction = Functions.EMPTY_ACTION;
        // Errors go to DynamicSettingErrorHandler and completion to the empty action, so stream
        // termination does nothing further here.
        ConsumerObserver dynamicObserver = new ConsumerObserver(dynamicSettingConsumer, dynamicSettingErrorHandler, emptyAction);
        // A NullPointerException from subscribing passes through; any other non-fatal throwable is
        // reported to ErrorReporter6 and rethrown as a NullPointerException carrying it as cause,
        // which aborts construction.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
            dynamicEvents.subscribeActual(dynamicObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException exceptions = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            exceptions.initCause(th);
            throw exceptions;
        }
        this.disposables.add(dynamicObserver);
        // The second pipeline repeats the pattern for ActiveSettingChangedEvent; a failure here
        // leaves the first observer already subscribed and in the bag.
        ClassFilter activeSettingChangedEventClass = new ClassFilter(ActiveSettingChangedEvent.class);
        ObservableFilter filteredEvents2 = new ObservableFilter(observable, activeSettingChangedEventClass);
        Scheduler3 assemblyHook2 = ErrorReporter6.onObservableAssembly;
        CastToClass activeSettingChangedEventCast = new CastToClass(ActiveSettingChangedEvent.class);
        Observable activeEvents = new bwaq(filteredEvents2, activeSettingChangedEventCast);
        Scheduler3 assemblyHook3 = ErrorReporter6.onObservableAssembly;
        Consumer activeSettingChangedHandler = (new ActiveSettingChangedHandler(this))::invoke;
        ActiveSettingErrorHandler activeSettingErrorHandler = new ActiveSettingErrorHandler();
        ConsumerObserver activeObserver = new ConsumerObserver(activeSettingChangedHandler, activeSettingErrorHandler, emptyAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
            activeEvents.subscribeActual(activeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException exceptions = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            exceptions.initCause(th);
            throw exceptions;
        }
        this.disposables.add(activeObserver);
    }
}
