/*
 * Subscribes an OrientationSetter to an orientation stream so that the handler's axis follows the
 * emitted values, and returns the observer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class OrientationSubscribeTask implements Callable {
    public final FlingGestureHandler touchHandler;
    public final Observable2 source;

    public OrientationSubscribeTask(FlingGestureHandler touchHandler, Observable2 source) {
        this.touchHandler = touchHandler;
        this.source = source;
    }

    @Override
    public final Object call() {
        OrientationSetter onNext = new OrientationSetter(this.touchHandler);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(onNext, onError, onComplete);
        Observable2 source = this.source;
        try {
            Scheduler3 subscribeHook = ErrorReporter6.extensionHook;
            // Unlike the offset tasks, this uses the source's own subscribe rather than reaching
            // into its internals.
            source.subscribe(observer);
            return observer;
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            ErrorReporter6.onError(throwable);
            // Non-fatal failures are reported to ErrorReporter6 and rethrown as a
            // NullPointerException with the failure as its cause; a NullPointerException passes
            // through unchanged.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(throwable);
            throw wrapped;
        }
    }
}
