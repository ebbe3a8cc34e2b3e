/*
 * On call, subscribes a SizeStateUpdater for the interceptor to sizeStateFlow, so each value it
 * delivers becomes the interceptor's resizeState, and returns the observer for the caller to keep.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SizeStateSubscribeCallable implements Callable {
    public final PanelTouchInterceptor interceptor;
    public final Observable2 sizeStateFlow;

    public SizeStateSubscribeCallable(PanelTouchInterceptor interceptor, Observable2 sizeStateFlow) {
        this.interceptor = interceptor;
        this.sizeStateFlow = sizeStateFlow;
    }

    @Override
    public final Object call() {
        SizeStateUpdater updater = new SizeStateUpdater(this.interceptor);
        bwhv observer = new bwhv(updater, bvnb.e, bvnb.c);
        Observable2 sizeStateFlow = this.sizeStateFlow;
        // Errors while subscribing follow the same translation as the other subscribe callables: a
        // NullPointerException passes through unchanged, and others are reported and wrapped.
        try {
            sizeStateFlow.subscribeActual(observer);
            return observer;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
