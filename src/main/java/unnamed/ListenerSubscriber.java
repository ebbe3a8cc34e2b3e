/*
 * Adapts WatchNextSource's observable into a ResponseSource. Each subscribe wraps the sink in a
 * WatchNextAcceptor inside a new observer and subscribes it to the one shared observable, so every
 * sink gets its own subscription.
 */
package unnamed;

public final class ListenerSubscriber implements ResponseSource {
    final WatchNextSource source;

    public ListenerSubscriber(WatchNextSource watchNextSource) {
        this.source = watchNextSource;
        int i = Observable2.BUFFER_SIZE;
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        Scheduler3 secondAssemblyHook = ErrorReporter6.assemblyHook;
    }

    /**
     * Each call makes a new observer with the shared missing-handler error consumer and a no-op
     * completion action, and returns it as the subscription handle.
     */
    @Override
    public final Disposable subscribe(ResponseSink responseSink) {
        WatchNextAcceptor watchNextAcceptor = new WatchNextAcceptor(responseSink);
        ValueConsumer consumer2 = bvnb.e;
        Action5 action5 = bvnb.c;
        bwhv callbackObserver = new bwhv(watchNextAcceptor, consumer2, action5);
        Observable2 observable2 = this.source.observable;
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            observable2.subscribe(callbackObserver);
            return callbackObserver;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
