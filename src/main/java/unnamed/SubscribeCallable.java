/*
 * When called, builds a PanelResultConsumer from the coordinator and extras, subscribes it to the
 * source, and returns the observer. The source is cast to MappedSource: its stored value and the
 * observer are wrapped together and subscribed to its upstream.
 */
package unnamed;

public final class SubscribeCallable implements java.util.concurrent.Callable {
    public final EngagementPanelCoordinator controller;
    public final SubscribableSource source;
    public final java.util.Map extras;

    public SubscribeCallable(EngagementPanelCoordinator coordinator,
                             SubscribableSource source,
                             java.util.Map extras) {
        this.controller = coordinator;
        this.source = source;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        PanelResultConsumer resultConsumer = new PanelResultConsumer(this.controller, this.extras);
        ValueConsumer errorConsumer = bvnb.e;

        SubscribeObserver subscriber = new SubscribeObserver(resultConsumer, errorConsumer);
        SubscribeHook pipeline = ErrorReporter6.onSubscribe;
        SubscribableSource upstream = this.source;

        // A NullPointerException passes through unchanged. Any other throwable goes through
        // throwIfFatal, and if not rethrown there, it becomes the cause of a new
        // NullPointerException.
        try {
            Object subscribedResult = ((MappedSource) upstream).value;
            SubscribeWrapper wrapper = new SubscribeWrapper(subscriber, subscribedResult);
            ((MappedSource) upstream).upstream.subscribe(wrapper);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            NullPointerException cause = new NullPointerException("subscribeActual failed");
            cause.initCause(throwable);
            throw cause;
        }
        return subscriber;
    }
}
