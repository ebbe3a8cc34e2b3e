/*
 * Subscribes a HorizontalOffsetConsumer to an offset stream and returns the observer; stream
 * errors are rethrown as RxRuntimeException through ErrorRethrowConsumer2.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HorizontalOffsetSubscribeTask implements Callable {
    public final FlingGestureHandler touchHandler;
    public final Observable2 source;

    public HorizontalOffsetSubscribeTask(FlingGestureHandler touchHandler, Observable2 source) {
        this.touchHandler = touchHandler;
        this.source = source;
    }

    @Override
    public final Object call() {
        HorizontalOffsetConsumer onNext = new HorizontalOffsetConsumer(this.touchHandler);
        ErrorRethrowConsumer2 onError = new ErrorRethrowConsumer2();
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
        Observable2 source = this.source;
        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionHook;
            ((ConcatOperator) source).upstream.subscribeActual(observer);
            return observer;
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            // Only NullPointerException may leave a subscribe call, so other non-fatal failures
            // are reported to ErrorReporter6 and then carried as its cause.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(throwable);
            throw wrapped;
        }
    }
}
