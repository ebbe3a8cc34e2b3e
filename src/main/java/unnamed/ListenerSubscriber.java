package unnamed;

public final class ListenerSubscriber implements ResponseSource {
    final WatchNextSource source;

    public ListenerSubscriber(WatchNextSource watchNextSource) {
        this.source = watchNextSource;
        int i = Limits.CAPACITY;
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        Scheduler3 secondAssemblyHook = ErrorReporter6.assemblyHook;
    }

    /**
     * Each call makes a new observer with no-op error and completion handlers, and returns it as
     * the subscription handle.
     */
    @Override
    public final Disposable subscribe(ResponseSink responseSink) {
        WatchNextAcceptor watchNextAcceptor = new WatchNextAcceptor(responseSink);
        ValueConsumer consumer2 = RxFunctions.EMPTY_CONSUMER;
        Action5 action5 = RxFunctions.EMPTY_ACTION;
        CallbackObserver callbackObserver = new CallbackObserver(watchNextAcceptor, consumer2, action5);
        Observable2 observable2 = this.source.observable;
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            observable2.subscribe(callbackObserver);
            return callbackObserver;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ErrorReporter5.report(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
