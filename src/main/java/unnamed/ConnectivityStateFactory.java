/*
 * Builds a ConnectivityState and wires it to the injected status stream. The stream is wrapped,
 * passed through a distinct-until-changed stage, and subscribed with a consumer that copies each
 * status into the state's flags. The observer is then kept in the state's disposable bag, tying
 * the subscription to the state. Each get creates a new state and a new subscription.
 */
package unnamed;

public final class ConnectivityStateFactory implements Provider2 {
    private final InjectProvider observableProvider;

    public ConnectivityStateFactory(InjectProvider observableProvider) {
        this.observableProvider = observableProvider;
    }

    @Override
    public final Object get() {
        Observable2 observable2 = (Observable2) this.observableProvider.get();
        ConnectivityState connectivityState = new ConnectivityState(observable2);
        DisposableBag disposableBag = connectivityState.disposables;
        Observable2 source = connectivityState.connectivityChanges;
        Disposable[] disposableArr = new Disposable[1];
        ObservableFromSource fromSource = new ObservableFromSource(source);
        Scheduler3 assemblyHook = ErrorReporter6.onObservableAssembly;
        Scheduler3 identity = bvnb.a;
        // With the identity key selector, consecutive equal statuses are dropped, so the consumer
        // runs only when the status changes.
        Observable2 distinct = new DistinctUntilChangedObservable(fromSource, identity);
        Scheduler3 distinctAssemblyHook = ErrorReporter6.onObservableAssembly;
        ConnectivityStatusConsumer consumer = new ConnectivityStatusConsumer(connectivityState);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        LambdaObserver observer = new LambdaObserver(consumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onObservableSubscribe;
            distinct.subscribeActual(observer);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged; any other throwable is first
            // checked for fatality, then reported before being wrapped.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            // Only a NullPointerException may leave subscribe, so wrap the cause in one.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // The observer is stored only after subscribing succeeds; if subscribing throws, nothing
        // is added to the bag and no state is returned.
        disposableArr[0] = observer;
        disposableBag.addAll(disposableArr);
        return connectivityState;
    }
}
