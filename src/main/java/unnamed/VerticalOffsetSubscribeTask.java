/*
 * Subscribes a VerticalOffsetConsumer to an ObservableMapper's connectable and connects it once,
 * on the first subscriber, then returns the observer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class VerticalOffsetSubscribeTask implements Callable {
    public final FlingGestureHandler touchHandler;
    public final Observable2 source;

    public VerticalOffsetSubscribeTask(FlingGestureHandler touchHandler, Observable2 source) {
        this.touchHandler = touchHandler;
        this.source = source;
    }

    @Override
    public final Object call() {
        VerticalOffsetConsumer onNext = new VerticalOffsetConsumer(this.touchHandler);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
        Observable2 source = this.source;
        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionHook;
            // The source must be an ObservableMapper; otherwise the cast fails and is wrapped in
            // the NullPointerException below.
            ConnectableRxSourceImpl connectable = ((ObservableMapper) source).connectable;
            // Subscribing before connecting means the first observer is attached when values start
            // flowing.
            connectable.subscribeActual(observer);
            // The first subscriber triggers the connection.
            if (((ObservableMapper) source).subscriberCount.incrementAndGet() == 1) {
                connectable.connect(((ObservableMapper) source).connection);
            }
            return observer;
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            // Reactive Streams lets subscribe throw only NullPointerException, so other non-fatal
            // failures are reported and carried as its cause.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(throwable);
            throw wrapped;
        }
    }
}
